// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart), which no registry here serves: only the members the app calls.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.BarLineChartTouchListener;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;

/**
 * A chart with an x axis and a left and a right y axis. It shows a window of the x range (at most the visible
 * maximum, at least the visible minimum) that dragging or the move and centre calls scroll.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    protected YAxis mAxisLeft;
    protected YAxis mAxisRight;
    protected Transformer mLeftAxisTransformer;
    protected Transformer mRightAxisTransformer;
    protected boolean mDragEnabled = true;
    protected boolean mScaleXEnabled = true;
    protected boolean mScaleYEnabled = true;
    protected boolean mPinchZoomEnabled = false;
    protected boolean mDoubleTapToZoomEnabled = true;
    protected boolean mDrawGridBackground = false;
    protected boolean mAutoScaleMinMaxEnabled = false;
    protected Paint mGridBackgroundPaint;
    /**
     * The visible window lives in these limits and mViewLowX and goes straight into the
     * transformers when drawing. MPAndroidChart keeps zoom and translation in the view port's
     * touch matrix instead, and turns these range setters into scale limits on that matrix.
     */
    private float mVisibleXRangeMaximum = Float.MAX_VALUE;
    private float mVisibleXRangeMinimum = 0f;
    /** The lowest visible x; NaN until the view is first placed (then the left end of the data). */
    private float mViewLowX = Float.NaN;
    private ValueAnimator mMoveAnimator;
    private final Paint mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
        mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
        mLeftAxisTransformer = new Transformer(mViewPortHandler);
        mRightAxisTransformer = new Transformer(mViewPortHandler);
        mChartTouchListener = new BarLineChartTouchListener(this, mViewPortHandler.getMatrixTouch(), 3f);
        mGridBackgroundPaint = new Paint();
        mGridBackgroundPaint.setStyle(Paint.Style.FILL);
        mGridBackgroundPaint.setColor(Color.rgb(240, 240, 240));
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) return;
        mData.notifyDataChanged();
        if (mRenderer != null) mRenderer.initBuffers();
        calcMinMax();
        clampViewLowX();
        invalidate();
    }

    /** The x and y ranges of the axes, from the data. */
    protected void calcMinMax() {
        mXAxis.calculate(mData.getXMin(), mData.getXMax());
        // Both y axes take the range of every data set here. MPAndroidChart gives each axis only
        // the range of the sets that depend on it.
        mAxisLeft.calculate(mData.getYMin(), mData.getYMax());
        mAxisRight.calculate(mData.getYMin(), mData.getYMax());
    }

    /** With auto-scale on, the y axes fit the entries inside the visible x window. */
    protected void autoScale() {
        float low = getLowestVisibleX(), high = getHighestVisibleX();
        float min = Float.MAX_VALUE, max = -Float.MAX_VALUE;
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry e = set.getEntryForIndex(i);
                if (e.getX() < low || e.getX() > high) continue;
                min = Math.min(min, e.getY());
                max = Math.max(max, e.getY());
            }
        }
        if (min > max) return;
        // Again both axes share one range over all sets, unlike MPAndroidChart, which fits each
        // axis to its own sets.
        mAxisLeft.calculate(min, max);
        mAxisRight.calculate(min, max);
    }

    @Override
    public void clear() {
        mViewLowX = Float.NaN;
        super.clear();
    }

    public float getVisibleXRange() {
        float total = mXAxis.mAxisRange;
        float visible = Math.max(mVisibleXRangeMinimum, Math.min(total, mVisibleXRangeMaximum));
        return visible <= 0f ? 1f : visible;
    }

    public void setVisibleXRangeMaximum(float maxXRange) {
        mVisibleXRangeMaximum = maxXRange;
        clampViewLowX();
        invalidate();
    }

    public void setVisibleXRangeMinimum(float minXRange) {
        mVisibleXRangeMinimum = minXRange;
        clampViewLowX();
        invalidate();
    }

    public void setVisibleXRange(float minXRange, float maxXRange) {
        mVisibleXRangeMinimum = minXRange;
        mVisibleXRangeMaximum = maxXRange;
        clampViewLowX();
        invalidate();
    }

    private void clampViewLowX() {
        float min = mXAxis.mAxisMinimum;
        float maxLow = Math.max(min, mXAxis.mAxisMaximum - getVisibleXRange());
        if (Float.isNaN(mViewLowX)) mViewLowX = min;
        mViewLowX = Math.max(min, Math.min(maxLow, mViewLowX));
    }

    private void setViewLowX(float lowX) {
        if (mMoveAnimator != null) mMoveAnimator.cancel();
        mViewLowX = lowX;
        clampViewLowX();
        invalidate();
    }

    public float getLowestVisibleX() {
        clampViewLowX();
        return Math.max(mXAxis.mAxisMinimum, mViewLowX);
    }

    public float getHighestVisibleX() {
        return Math.min(mXAxis.mAxisMaximum, getLowestVisibleX() + getVisibleXRange());
    }

    /** Moves the left edge of the visible window to xValue. */
    public void moveViewToX(float xValue) {
        setViewLowX(xValue);
    }

    public void moveViewTo(float xValue, float yValue, YAxis.AxisDependency axis) {
        // yValue and axis are ignored and only x moves. MPAndroidChart also scrolls the window
        // vertically using yValue.
        setViewLowX(xValue);
    }

    /** Puts xValue in the middle of the visible window (as far as the data's ends allow). */
    public void centerViewTo(float xValue, float yValue, YAxis.AxisDependency axis) {
        // Here too the y arguments are ignored, whereas MPAndroidChart also centres yValue
        // vertically.
        setViewLowX(xValue - getVisibleXRange() / 2f);
    }

    /** Scrolls, over duration ms, until xValue is in the middle of the visible window. */
    public void centerViewToAnimated(float xValue, float yValue, YAxis.AxisDependency axis, long duration) {
        if (mMoveAnimator != null) mMoveAnimator.cancel();
        clampViewLowX();
        float from = mViewLowX;
        // Only x animates here, while MPAndroidChart's animated centring also moves y.
        mMoveAnimator = ValueAnimator.ofFloat(from, xValue - getVisibleXRange() / 2f);
        mMoveAnimator.setDuration(duration);
        mMoveAnimator.addUpdateListener(a -> {
            mViewLowX = (Float) a.getAnimatedValue();
            clampViewLowX();
            postInvalidate();
        });
        mMoveAnimator.start();
    }

    /** Scrolls the visible window by a drag of dX pixels (a drag to the right shows lower x). */
    public void translateViewByPixels(float dX) {
        float width = mViewPortHandler.contentWidth();
        if (width <= 0f) return;
        setViewLowX(getLowestVisibleX() - dX / width * getVisibleXRange());
    }

    public YAxis getAxisLeft() { return mAxisLeft; }
    public YAxis getAxisRight() { return mAxisRight; }

    public YAxis getAxis(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? mAxisLeft : mAxisRight;
    }

    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? mLeftAxisTransformer : mRightAxisTransformer;
    }

    public boolean isInverted(YAxis.AxisDependency axis) {
        return getAxis(axis).isInverted();
    }

    public void setDragEnabled(boolean enabled) { mDragEnabled = enabled; }
    public boolean isDragEnabled() { return mDragEnabled; }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public boolean isScaleXEnabled() { return mScaleXEnabled; }
    public boolean isScaleYEnabled() { return mScaleYEnabled; }
    public void setPinchZoom(boolean enabled) { mPinchZoomEnabled = enabled; }
    public boolean isPinchZoomEnabled() { return mPinchZoomEnabled; }
    public void setDoubleTapToZoomEnabled(boolean enabled) { mDoubleTapToZoomEnabled = enabled; }
    public boolean isDoubleTapToZoomEnabled() { return mDoubleTapToZoomEnabled; }
    public void setDrawGridBackground(boolean enabled) { mDrawGridBackground = enabled; }
    public void setAutoScaleMinMaxEnabled(boolean enabled) { mAutoScaleMinMaxEnabled = enabled; }
    public boolean isAutoScaleMinMaxEnabled() { return mAutoScaleMinMaxEnabled; }

    /** The value nearest the touch point along x, if it lies within the highlight distance. */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        // Only the x distance counts here, and a stacked bar gives no stack index. MPAndroidChart
        // hands this to the chart's highlighter, which for bar charts also finds the touched stack
        // segment.
        if (mData == null) return null;
        Highlight best = null;
        float bestDist = Float.MAX_VALUE;
        for (int i = 0; i < mData.getDataSetCount(); i++) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(i);
            if (!set.isHighlightEnabled() || set.getEntryCount() == 0) continue;
            Transformer trans = getTransformer(set.getAxisDependency());
            float[] value = new float[] {x, y};
            trans.pixelsToValue(value);
            Entry e = set.getEntryForXValue(value[0], value[1]);
            if (e == null) continue;
            float[] px = new float[] {e.getX(), e.getY()};
            trans.pointValuesToPixel(px);
            float dist = Math.abs(px[0] - x);
            if (dist < bestDist && dist <= mMaxHighlightDistance) {
                bestDist = dist;
                best = new Highlight(e.getX(), e.getY(), px[0], px[1], i, set.getAxisDependency());
            }
        }
        return best;
    }

    @Override
    protected float[] getMarkerPosition(Highlight high) {
        if (!Float.isNaN(high.getDrawX()) && !Float.isNaN(high.getDrawY())) return super.getMarkerPosition(high);
        IDataSet<? extends Entry> set = mData.getDataSetByIndex(high.getDataSetIndex());
        Entry e = mData.getEntryForHighlight(high);
        float[] pt = new float[] {e.getX(), e.getY() * mAnimator.getPhaseY()};
        getTransformer(set.getAxisDependency()).pointValuesToPixel(pt);
        return pt;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        super.onTouchEvent(event);
        if (mChartTouchListener == null || mData == null || !mTouchEnabled) return false;
        return mChartTouchListener.onTouch(this, event);
    }

    private float labelWidth(YAxis axis) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()
                || axis.getLabelPosition() != YAxis.YAxisLabelPosition.OUTSIDE_CHART) return 0f;
        mAxisPaint.setTextSize(axis.getTextSize());
        float width = 0f;
        for (float v : yLabelValues(axis)) width = Math.max(width, mAxisPaint.measureText(axis.getFormattedLabel(v)));
        return width + axis.getXOffset() * 2f;
    }

    private float[] yLabelValues(YAxis axis) {
        // Labels are spaced evenly from the axis minimum to its maximum, both ends included, as
        // MPAndroidChart does only for setLabelCount(n, true). Without that force flag it rounds
        // the interval to a significant value.
        int count = Math.max(2, axis.getLabelCount());
        float[] values = new float[count];
        for (int i = 0; i < count; i++) {
            values[i] = axis.mAxisMinimum + axis.mAxisRange * i / (count - 1);
        }
        return values;
    }

    private float[] xLabelValues() {
        float low = getLowestVisibleX(), range = getVisibleXRange();
        int count = Math.max(1, mXAxis.getLabelCount());
        float step = range / count;
        if (mXAxis.isGranularityEnabled() && mXAxis.getGranularity() > 0f) {
            float g = mXAxis.getGranularity();
            step = Math.max(g, (float) Math.ceil(step / g) * g);
        }
        if (step <= 0f) step = 1f;
        float first = (float) Math.ceil(low / step) * step;
        int n = (int) Math.floor((low + range - first) / step) + 1;
        float[] values = new float[Math.max(0, n)];
        for (int i = 0; i < values.length; i++) values[i] = first + i * step;
        return values;
    }

    /** Sets the content rectangle: the chart less the extra offsets and the space the axis labels take. */
    protected void calculateOffsets() {
        // No minimum offset or legend space is added here. MPAndroidChart keeps each side at least
        // setMinOffset, 15 dp by default, and reserves room for the legend.
        float left = getExtraLeftOffset() + labelWidth(mAxisLeft);
        float right = getExtraRightOffset() + labelWidth(mAxisRight);
        float top = getExtraTopOffset(), bottom = getExtraBottomOffset();
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            mAxisPaint.setTextSize(mXAxis.getTextSize());
            float h = mAxisPaint.getFontSpacing() + mXAxis.getYOffset();
            XAxis.XAxisPosition pos = mXAxis.getPosition();
            if (pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTH_SIDED) bottom += h;
            if (pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.BOTH_SIDED) top += h;
        }
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
    }

    private void prepareTransformers() {
        float low = getLowestVisibleX(), range = getVisibleXRange();
        mLeftAxisTransformer.prepareMatrixValuePx(low, range, mAxisLeft.mAxisRange, mAxisLeft.mAxisMinimum);
        mLeftAxisTransformer.prepareMatrixOffset(mAxisLeft.isInverted());
        mRightAxisTransformer.prepareMatrixValuePx(low, range, mAxisRight.mAxisRange, mAxisRight.mAxisMinimum);
        mRightAxisTransformer.prepareMatrixOffset(mAxisRight.isInverted());
    }

    private void drawYAxis(Canvas c, YAxis axis, boolean left) {
        if (!axis.isEnabled()) return;
        Transformer trans = getTransformer(axis.getAxisDependency());
        float[] values = yLabelValues(axis);
        mAxisPaint.setPathEffect(axis.getGridDashPathEffect());
        mAxisPaint.setStyle(Paint.Style.STROKE);
        if (axis.isDrawGridLinesEnabled()) {
            mAxisPaint.setColor(axis.getGridColor());
            mAxisPaint.setStrokeWidth(axis.getGridLineWidth());
            for (float v : values) {
                float[] pt = new float[] {0f, v};
                trans.pointValuesToPixel(pt);
                Path p = new Path();
                p.moveTo(mViewPortHandler.contentLeft(), pt[1]);
                p.lineTo(mViewPortHandler.contentRight(), pt[1]);
                c.drawPath(p, mAxisPaint);
            }
        }
        mAxisPaint.setPathEffect(null);
        float x = left ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
        if (axis.isDrawAxisLineEnabled()) {
            mAxisPaint.setColor(axis.getAxisLineColor());
            mAxisPaint.setStrokeWidth(axis.getAxisLineWidth());
            c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mAxisPaint);
        }
        if (!axis.isDrawLabelsEnabled()) return;
        mAxisPaint.setStyle(Paint.Style.FILL);
        mAxisPaint.setColor(axis.getTextColor());
        mAxisPaint.setTextSize(axis.getTextSize());
        boolean outside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        mAxisPaint.setTextAlign(left == outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float textX = left == outside ? x - axis.getXOffset() : x + axis.getXOffset();
        for (float v : values) {
            float[] pt = new float[] {0f, v};
            trans.pointValuesToPixel(pt);
            c.drawText(axis.getFormattedLabel(v), textX, pt[1] + mAxisPaint.getTextSize() / 3f, mAxisPaint);
        }
    }

    private void drawXAxis(Canvas c) {
        if (!mXAxis.isEnabled()) return;
        float[] values = xLabelValues();
        mAxisPaint.setStyle(Paint.Style.STROKE);
        if (mXAxis.isDrawGridLinesEnabled()) {
            mAxisPaint.setColor(mXAxis.getGridColor());
            mAxisPaint.setStrokeWidth(mXAxis.getGridLineWidth());
            mAxisPaint.setPathEffect(mXAxis.getGridDashPathEffect());
            for (float v : values) {
                float[] pt = new float[] {v, 0f};
                mLeftAxisTransformer.pointValuesToPixel(pt);
                c.drawLine(pt[0], mViewPortHandler.contentTop(), pt[0], mViewPortHandler.contentBottom(), mAxisPaint);
            }
            mAxisPaint.setPathEffect(null);
        }
        boolean bottom = mXAxis.getPosition() != XAxis.XAxisPosition.TOP
                && mXAxis.getPosition() != XAxis.XAxisPosition.TOP_INSIDE;
        float lineY = bottom ? mViewPortHandler.contentBottom() : mViewPortHandler.contentTop();
        if (mXAxis.isDrawAxisLineEnabled()) {
            mAxisPaint.setColor(mXAxis.getAxisLineColor());
            mAxisPaint.setStrokeWidth(mXAxis.getAxisLineWidth());
            c.drawLine(mViewPortHandler.contentLeft(), lineY, mViewPortHandler.contentRight(), lineY, mAxisPaint);
        }
        if (!mXAxis.isDrawLabelsEnabled()) return;
        mAxisPaint.setStyle(Paint.Style.FILL);
        mAxisPaint.setColor(mXAxis.getTextColor());
        mAxisPaint.setTextSize(mXAxis.getTextSize());
        mAxisPaint.setTextAlign(Paint.Align.CENTER);
        float textY = bottom ? lineY + mXAxis.getYOffset() + mAxisPaint.getTextSize() : lineY - mXAxis.getYOffset();
        for (float v : values) {
            // Labels only where the data has x values: formatters read them as entry indexes.
            if (v < mData.getXMin() || v > mData.getXMax()) continue;
            float[] pt = new float[] {v, 0f};
            mLeftAxisTransformer.pointValuesToPixel(pt);
            c.drawText(mXAxis.getFormattedLabel(v), pt[0] + mXAxis.getXOffset() - Utils.convertDpToPixel(5f),
                    textY, mAxisPaint);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) return;
        if (mAutoScaleMinMaxEnabled) autoScale();
        calculateOffsets();
        prepareTransformers();
        if (mDrawGridBackground) canvas.drawRect(mViewPortHandler.getContentRect(), mGridBackgroundPaint);
        drawXAxis(canvas);
        drawYAxis(canvas, mAxisLeft, true);
        drawYAxis(canvas, mAxisRight, false);
        int clip = canvas.save();
        canvas.clipRect(mViewPortHandler.getContentRect());
        if (mRenderer != null) {
            mRenderer.drawData(canvas);
            if (valuesToHighlight()) mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        }
        canvas.restoreToCount(clip);
        if (mRenderer != null) mRenderer.drawValues(canvas);
        drawDescription(canvas);
        drawMarkers(canvas);
    }

}
