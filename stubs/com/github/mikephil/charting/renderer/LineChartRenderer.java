// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves: only the members the app calls.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws each line data set as straight segments between its entries, with optional fill and circles. */
public class LineChartRenderer extends DataRenderer {

    protected LineChart mChart;

    public LineChartRenderer(LineChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void initBuffers() {
    }

    private float[] pixels(ILineDataSet set) {
        int count = (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
        count = Math.min(count, set.getEntryCount());
        float[] pts = new float[count * 2];
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            pts[i * 2] = e.getX();
            pts[i * 2 + 1] = e.getY() * mAnimator.getPhaseY();
        }
        mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);
        return pts;
    }

    @Override
    public void drawData(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) return;
        for (ILineDataSet set : data.getDataSets()) {
            if (!set.isVisible() || set.getEntryCount() == 0) continue;
            float[] pts = pixels(set);
            if (pts.length < 2) continue;
            Path path = new Path();
            path.moveTo(pts[0], pts[1]);
            for (int i = 2; i + 1 < pts.length; i += 2) path.lineTo(pts[i], pts[i + 1]);
            if (set.isDrawFilledEnabled() && set.getFillFormatter() != null) {
                float[] fillY = new float[] {0f, set.getFillFormatter().getFillLinePosition(set, mChart) * mAnimator.getPhaseY()};
                mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(fillY);
                Path fill = new Path(path);
                fill.lineTo(pts[pts.length - 2], fillY[1]);
                fill.lineTo(pts[0], fillY[1]);
                fill.close();
                mRenderPaint.setStyle(Paint.Style.FILL);
                // The fill always uses the line's colour at a fixed alpha of 85, ignoring the
                // set's own fill colour, fill alpha and fill drawable, which MPAndroidChart
                // applies.
                mRenderPaint.setColor(set.getColor());
                mRenderPaint.setAlpha(85);
                c.drawPath(fill, mRenderPaint);
            }
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setColor(set.getColor());
            mRenderPaint.setStrokeWidth(Utils.convertDpToPixel(set.getLineWidth()));
            c.drawPath(path, mRenderPaint);
            if (set.isDrawCirclesEnabled()) {
                mRenderPaint.setStyle(Paint.Style.FILL);
                float r = Utils.convertDpToPixel(set.getCircleRadius());
                for (int i = 0; i + 1 < pts.length; i += 2) {
                    if (!mViewPortHandler.isInBounds(pts[i], pts[i + 1])) continue;
                    mRenderPaint.setColor(set.getCircleColor(i / 2));
                    c.drawCircle(pts[i], pts[i + 1], r, mRenderPaint);
                }
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) return;
        for (ILineDataSet set : data.getDataSets()) {
            if (!set.isDrawValuesEnabled() || !set.isVisible()) continue;
            float[] pts = pixels(set);
            mValuePaint.setColor(set.getValueTextColor());
            mValuePaint.setTextSize(Utils.convertDpToPixel(set.getValueTextSize()));
            for (int i = 0; i + 1 < pts.length; i += 2) {
                if (!mViewPortHandler.isInBounds(pts[i], pts[i + 1])) continue;
                // Unlike MPAndroidChart, the label is the raw float (a 12 shows as "12.0"), not
                // formatted by the set's value formatter, and it sits a fixed 8 pixels above the
                // point rather than an offset based on the circle radius.
                c.drawText(String.valueOf(set.getEntryForIndex(i / 2).getY()), pts[i], pts[i + 1] - 8f, mValuePaint);
            }
        }
    }

    /** Draws a vertical line (and a horizontal one if the set wants it) through each highlighted value. */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        LineData data = mChart.getLineData();
        if (data == null || indices == null) return;
        for (Highlight high : indices) {
            ILineDataSet set = data.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            Entry e = set.getEntryForXValue(high.getX(), high.getY());
            if (e == null) continue;
            float[] pt = new float[] {e.getX(), e.getY() * mAnimator.getPhaseY()};
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            trans.pointValuesToPixel(pt);
            high.setDraw(pt[0], pt[1]);
            mHighlightPaint.setColor(set.getHighLightColor());
            // The vertical line is always drawn at the base paint's 2 pixel width; MPAndroidChart
            // checks the set's vertical indicator flag and uses its highlight line width and dash
            // effect.
            c.drawLine(pt[0], mViewPortHandler.contentTop(), pt[0], mViewPortHandler.contentBottom(), mHighlightPaint);
            if (set.isHorizontalHighlightIndicatorEnabled()) {
                c.drawLine(mViewPortHandler.contentLeft(), pt[1], mViewPortHandler.contentRight(), pt[1], mHighlightPaint);
            }
        }
    }
}
