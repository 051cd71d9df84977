// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves: only the members the app calls.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** Maps values to pixels in the content rectangle and back, for one axis: x from the visible window, y from the axis range. */
public class Transformer {

    protected ViewPortHandler mViewPortHandler;
    private float mXMin = 0f, mXRange = 1f, mYMin = 0f, mYRange = 1f;
    private boolean mInverted = false;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    /** xChartMin is the lowest visible x, deltaX the visible x range, deltaY the y range from yChartMin. */
    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        mXMin = xChartMin;
        // A zero range counts as 1 here; MPAndroidChart instead uses a scale of 0 and puts every
        // value on the content's left or bottom edge.
        mXRange = deltaX == 0f ? 1f : deltaX;
        mYMin = yChartMin;
        mYRange = deltaY == 0f ? 1f : deltaY;
    }

    public void prepareMatrixOffset(boolean inverted) {
        mInverted = inverted;
    }

    private float xPx(float x) {
        // The touch matrix is never applied, so zooming and panning do not change the mapping,
        // unlike MPAndroidChart.
        return mViewPortHandler.contentLeft() + (x - mXMin) / mXRange * mViewPortHandler.contentWidth();
    }

    private float yPx(float y) {
        float f = (y - mYMin) / mYRange * mViewPortHandler.contentHeight();
        return mInverted ? mViewPortHandler.contentTop() + f : mViewPortHandler.contentBottom() - f;
    }

    /** Turns (x, y) value pairs into pixel pairs, in place. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = xPx(pts[i]);
            pts[i + 1] = yPx(pts[i + 1]);
        }
    }

    public void rectValueToPixel(RectF r) {
        float left = xPx(r.left), right = xPx(r.right), top = yPx(r.top), bottom = yPx(r.bottom);
        r.set(Math.min(left, right), Math.min(top, bottom), Math.max(left, right), Math.max(top, bottom));
    }

    /** Turns pixel pairs into (x, y) value pairs, in place. */
    public void pixelsToValue(float[] pixels) {
        float w = mViewPortHandler.contentWidth(), h = mViewPortHandler.contentHeight();
        for (int i = 0; i + 1 < pixels.length; i += 2) {
            pixels[i] = w <= 0 ? mXMin : mXMin + (pixels[i] - mViewPortHandler.contentLeft()) / w * mXRange;
            float f = mInverted ? pixels[i + 1] - mViewPortHandler.contentTop()
                    : mViewPortHandler.contentBottom() - pixels[i + 1];
            pixels[i + 1] = h <= 0 ? mYMin : mYMin + f / h * mYRange;
        }
    }
}
