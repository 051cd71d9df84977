package com.github.mikephil.charting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Fill;
import com.talteno.phone.view.customchart.sportchart.RoundedBarRenderer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The MPAndroidChart stand-in: data bounds, the visible window, highlights, drawing and drag gestures. */
@RunWith(RobolectricTestRunner.class)
public class ChartStandInTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private BarChart barChart(int count) {
        BarChart chart = new BarChart(context);
        List<BarEntry> entries = new ArrayList<>();
        for (int i = 0; i < count; i++) entries.add(new BarEntry(i, i * 2f));
        BarDataSet set = new BarDataSet(entries, "total");
        set.setFills(Collections.singletonList(new Fill(Color.RED, Color.BLUE)));
        BarData data = new BarData(set);
        data.setBarWidth(0.5f);
        chart.setData(data);
        chart.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 400, 300);
        return chart;
    }

    @Test
    public void barChartRangeFollowsDataAndVisibleWindow() {
        BarChart chart = barChart(10);
        assertEquals(-0.25f, chart.getXAxis().getAxisMinimum(), 1e-5f);
        assertEquals(9.25f, chart.getXAxis().getAxisMaximum(), 1e-5f);
        chart.getAxisLeft().setAxisMinimum(0f);
        chart.notifyDataSetChanged();
        assertEquals(0f, chart.getAxisLeft().getAxisMinimum(), 1e-5f);
        assertTrue(chart.getAxisLeft().getAxisMaximum() > 18f);

        chart.setVisibleXRangeMaximum(4f);
        chart.setVisibleXRangeMinimum(4f);
        assertEquals(4f, chart.getVisibleXRange(), 1e-5f);
        chart.centerViewTo(5f, 0f, YAxis.AxisDependency.LEFT);
        assertEquals(3f, chart.getLowestVisibleX(), 1e-5f);
        chart.centerViewTo(9f, 0f, YAxis.AxisDependency.LEFT);
        assertEquals(5.25f, chart.getLowestVisibleX(), 1e-5f);
        assertEquals(9.25f, chart.getHighestVisibleX(), 1e-5f);
    }

    @Test
    public void highlightTellsListenerAndRoundedRendererPlacesMarker() {
        BarChart chart = barChart(10);
        final List<Entry> selected = new ArrayList<>();
        final int[] nothing = {0};
        chart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override public void onValueSelected(Entry e, Highlight h) { selected.add(e); }
            @Override public void onNothingSelected() { nothing[0]++; }
        });
        chart.setRenderer(new RoundedBarRenderer(chart, chart.getAnimator(), chart.getViewPortHandler()));
        chart.highlightValue(3f, 0);
        assertEquals(1, selected.size());
        assertEquals(6f, selected.get(0).getY(), 0f);
        assertEquals(1, chart.getHighlighted().length);

        chart.draw(new Canvas(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)));
        Highlight h = chart.getHighlighted()[0];
        assertFalse(Float.isNaN(h.getDrawX()));
        assertTrue(chart.getViewPortHandler().isInBounds(h.getDrawX(), h.getDrawY()));

        chart.highlightValue(null, true);
        assertNull(chart.getHighlighted());
        assertEquals(1, nothing[0]);
    }

    @Test
    public void stackedEntrySumsItsValues() {
        BarEntry e = new BarEntry(2f, new float[] {52f, 38f});
        assertEquals(90f, e.getY(), 0f);
        assertTrue(e.isStacked());
        assertEquals(52f, e.getRanges()[1].from, 0f);
        assertEquals(90f, e.getRanges()[1].to, 0f);
    }

    @Test
    public void dragScrollsAndReportsGesture() {
        BarChart chart = barChart(20);
        chart.setVisibleXRangeMaximum(5f);
        chart.setVisibleXRangeMinimum(5f);
        chart.centerViewTo(19f, 0f, YAxis.AxisDependency.LEFT);
        chart.draw(new Canvas(Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888)));
        float before = chart.getLowestVisibleX();
        final List<ChartTouchListener.ChartGesture> ends = new ArrayList<>();
        final float[] translated = {0f};
        chart.setOnChartGestureListener(new OnChartGestureListener() {
            @Override public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture g) { }
            @Override public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture g) { ends.add(g); }
            @Override public void onChartLongPressed(MotionEvent me) { }
            @Override public void onChartDoubleTapped(MotionEvent me) { }
            @Override public void onChartSingleTapped(MotionEvent me) { }
            @Override public void onChartFling(MotionEvent a, MotionEvent b, float vx, float vy) { }
            @Override public void onChartScale(MotionEvent me, float sx, float sy) { }
            @Override public void onChartTranslate(MotionEvent me, float dX, float dY) { translated[0] += dX; }
        });
        long t = SystemClock.uptimeMillis();
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100f, 150f, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 150f, 150f, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 250f, 150f, 0));
        chart.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 250f, 150f, 0));
        assertEquals(1, ends.size());
        assertSame(ChartTouchListener.ChartGesture.DRAG, ends.get(0));
        assertEquals(100f, translated[0], 1e-3f);
        assertTrue(chart.getLowestVisibleX() < before);
    }

    @Test
    public void lineChartDrawsFilledLine() {
        LineChart chart = new LineChart(context);
        List<Entry> values = new ArrayList<>();
        for (int i = 0; i < 5; i++) values.add(new Entry(i, 60f + i, null));
        LineDataSet set = new LineDataSet(values, "hr");
        set.setDrawFilled(true);
        set.setFillFormatter((dataSet, provider) -> provider.getAxis(YAxis.AxisDependency.LEFT).getAxisMinimum());
        chart.setData(new LineData(set));
        chart.getXAxis().setValueFormatter((value, axis) -> "x" + (int) value);
        chart.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        chart.layout(0, 0, 300, 200);
        chart.draw(new Canvas(Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888)));
        assertEquals(60f, chart.getData().getYMin(), 0f);
        assertEquals(64f, chart.getData().getYMax(), 0f);
        assertEquals("x2", chart.getXAxis().getFormattedLabel(2f));
        assertEquals(64f, chart.getData().getDataSetByIndex(0).getEntryForXValue(3.8f, Float.NaN).getY(), 0f);
    }
}
