package app.chart

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.a_2
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import q2.g_2
import r2.f_2

/**
 * Style settings are read when setupChart runs or when the first data set is built, so set them
 * before those calls.
 */
open class LineChartStyler {
    
    private var mode: LineDataSet.Mode = LineDataSet.Mode.CUBIC_BEZIER
    
    private var color = Color.WHITE
    
    private var circleColor = Color.WHITE

    private var drawValues = false

    private var minY: Float = 0f
    
    @SuppressLint("UseCompatLoadingForDrawables")
    open fun setupChart(chart: LineChart) {
        chart.description.g(false)

        chart.setTouchEnabled(true)

        chart.setNoDataText("没有数据")

        chart.setDragEnabled(true)
        chart.setScaleEnabled(true)
        chart.setPinchZoom(false)

        chart.setDrawGridBackground(false)

        chart.setMaxHighlightDistance(300f)

        val x = chart.xAxis
        x.g(true)
        x.h(Color.WHITE)
        x.l0(false)
        x.n0(true)
        x.y0(DurationAxisFormatter(chart))
        x.E0(XAxis.XAxisPosition.BOTTOM)
        x.H = -1f
        x.p0(1f)
        
        x.v0(6, true)
        x.i(9f)
        x.k0(false)
        
        chart.setExtraRightOffset(20f)
        
        val y = chart.axisLeft
        y.h(Color.WHITE)
        y.X0(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        y.l0(true)
        y.k0(false)
        y.v0(5, true)
        // minY is read only here, so setMinY affects a chart only if called before setupChart.
        y.i0(minY)
        y.a0(Color.WHITE)
        y.p0(1f)
        y.q0(true)
        y.r(5f, 5f, 0f)
        
        val yRight = chart.axisRight
        yRight.g(false)

        chart.legend.g(false)

        chart.setDragEnabled(true)
        chart.setTouchEnabled(false)
        chart.setScaleEnabled(false)
        chart.r(2000, 2000)
        chart.invalidate()
    }
    
    /**
     * Replaces the values of an existing chart; otherwise builds and styles a new single data set.
     */
    open fun setChartData(chart: LineChart, values: List<Entry>) {
        if (chart.data != null && (chart.data as LineData).m() > 0) {
            // Only the first set is updated, and it must be a LineDataSet or the cast throws.
            val set1 = (chart.data as LineData).k(0) as LineDataSet
            set1.O1(values)
            val data = chart.data
            data.E()
            chart.c0()
        } else {
            val lineDataSet = LineDataSet(values,"DataSet 1")
            lineDataSet.u2(0.2f)
            lineDataSet.O0(true)

            lineDataSet.f2(1.8f)
            lineDataSet.s2(3f)
            lineDataSet.v2(false)
            // circleColor, color and drawValues take effect only when a set is first created, not
            // when values are replaced.
            lineDataSet.m2(circleColor)
            lineDataSet.S1(Color.rgb(244, 117, 117))
            lineDataSet.x1(color)
            lineDataSet.Y1(false)
            // The left axis minimum is read at draw time, so the fill follows later axis changes.
            lineDataSet.x2 { dataSet, dataProvider -> getAxisLeftMinimum(chart, dataSet, dataProvider) }
            
            lineDataSet.O0(false)

            lineDataSet.y2(LineDataSet.Mode.HORIZONTAL_BEZIER)
            lineDataSet.w2(drawValues)
            
            val data = LineData(lineDataSet)
            data.O(9f)
            data.J(false)

            chart.data = data
        }
    }
    
    // The fill line sits at the left axis minimum
    @Suppress("UNUSED_PARAMETER")
    private fun getAxisLeftMinimum(
        chart: LineChart,
        dataSet: f_2,
        dataProvider: g_2
    ): Float {
        // Both dataSet and dataProvider are ignored; only the chart's current left axis matters.
        return chart.axisLeft.y()
    }
    
    @Suppress("UNUSED_PARAMETER")
    open fun updateBarChart(barChart: a_2, values: ArrayList<BarEntry>, activity: Context) {
        if (values.isEmpty()) {
            return
        }
    }
    
    fun setCircleColor(value: Int) {
        circleColor = value
    }
    
    fun setDrawValues(value: Boolean) {
        drawValues = value
    }
    
    fun setColor(value: Int) {
        color = value
    }
    
    fun setMode(value: LineDataSet.Mode) {
        mode = value
    }

    /**
     * Applies only to the next setupChart call.
     */
    fun setMinY(value: Float) {
        minY = value
    }
}
