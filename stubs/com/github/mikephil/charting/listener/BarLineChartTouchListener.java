// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves: only the members the app calls.
package com.github.mikephil.charting.listener;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.utils.Utils;

/** Touch handling of bar and line charts: drag scrolls the visible x window, a tap highlights the value under it. */
public class BarLineChartTouchListener extends ChartTouchListener<BarLineChartBase<?>> {

    protected Matrix mMatrix;
    private final float mDragTriggerDist;
    private float mTouchStartX;
    private float mTouchStartY;
    private float mLastX;
    private float mLastY;

    public BarLineChartTouchListener(BarLineChartBase<?> chart, Matrix touchMatrix, float dragTriggerDistance) {
        super(chart);
        mMatrix = touchMatrix;
        mDragTriggerDist = Utils.convertDpToPixel(dragTriggerDistance);
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Taps, long presses and flings are read only while no drag is under way.
        if (mTouchMode == NONE) mGestureDetector.onTouchEvent(event);
        // A second pointer starts no pinch zoom here, and lifting after a drag starts no fling
        // deceleration, both unlike MPAndroidChart.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startAction(event);
                mTouchMode = NONE;
                mTouchStartX = mLastX = event.getX();
                mTouchStartY = mLastY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (mTouchMode == DRAG) {
                    float dX = event.getX() - mLastX;
                    float dY = event.getY() - mLastY;
                    mLastX = event.getX();
                    mLastY = event.getY();
                    // Only dX moves the view; MPAndroidChart drags in both x and y.
                    mChart.translateViewByPixels(dX);
                    OnChartGestureListener l = mChart.getOnChartGestureListener();
                    if (l != null) l.onChartTranslate(event, dX, dY);
                } else if (mTouchMode == NONE && mChart.isDragEnabled()
                        && Math.abs(event.getX() - mTouchStartX) > mDragTriggerDist) {
                    // Triggered by horizontal travel alone, where MPAndroidChart measures distance
                    // in both directions.
                    mTouchMode = DRAG;
                    mLastGesture = ChartGesture.DRAG;
                    mLastX = event.getX();
                    mLastY = event.getY();
                    if (mChart.getParent() != null) mChart.getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mTouchMode = NONE;
                if (mChart.getParent() != null) mChart.getParent().requestDisallowInterceptTouchEvent(false);
                endAction(event);
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        mLastGesture = ChartGesture.SINGLE_TAP;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) l.onChartSingleTapped(e);
        if (mChart.isHighlightPerTapEnabled()) {
            performHighlight(mChart.getHighlightByTouchPoint(e.getX(), e.getY()), e);
        }
        return super.onSingleTapUp(e);
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        // Only notifies here; MPAndroidChart also zooms in when double-tap zoom is enabled.
        mLastGesture = ChartGesture.DOUBLE_TAP;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) l.onChartDoubleTapped(e);
        return super.onDoubleTap(e);
    }

    @Override
    public void onLongPress(MotionEvent e) {
        mLastGesture = ChartGesture.LONG_PRESS;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) l.onChartLongPressed(e);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        mLastGesture = ChartGesture.FLING;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) l.onChartFling(e1, e2, velocityX, velocityY);
        return super.onFling(e1, e2, velocityX, velocityY);
    }
}
