/*
 * Styles an MPAndroidChart LineChart and loads entries into it. Callers run setupChart once, then
 * setChartData whenever the entries change. Private fields hold the styling chosen through the
 * setters. The setters have to come first: setupChart reads minY, and setChartData copies color,
 * circleColor and drawValues only when it builds a new data set. Subclasses override setupChart,
 * call super, and then change the axes further.
 */
package app.chart

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet

open class LineChartStyler {
    
    private var mode: LineDataSet.Mode = LineDataSet.Mode.CUBIC_BEZIER
    
    /**
     * Line color for a newly built data set; changing it later does not recolor a data set the
     * chart already holds.
     */
    private var color = Color.WHITE
    
    private var circleColor = Color.WHITE

    /**
     * Despite its name, this flag decides whether point circles are drawn; value labels stay off
     * either way.
     */
    private var drawValues = false

    /**
     * Read only inside setupChart as the left axis minimum, so setMinY must be called before
     * setupChart to have any effect.
     */
    private var minY: Float = 0f
    
    @SuppressLint("UseCompatLoadingForDrawables")
    open fun setupChart(chart: LineChart) {
        chart.description.isEnabled = false

        chart.setTouchEnabled(true)

        chart.setNoDataText("没有数据")

        chart.setDragEnabled(true)
        chart.setScaleEnabled(true)
        chart.setPinchZoom(false)

        chart.setDrawGridBackground(false)

        chart.setMaxHighlightDistance(300f)

        val x = chart.xAxis
        x.isEnabled = true
        x.textColor = Color.WHITE
        x.setDrawGridLines(false)
        x.setDrawLabels(true)
        x.valueFormatter = DurationAxisFormatter(chart)
        x.position = XAxis.XAxisPosition.BOTTOM
        // Starting the axis at -1 leaves one unit of space, so an entry at x = 0 is not drawn on
        // the left edge.
        x.axisMinimum = -1f
        x.granularity = 1f
        
        // Passing true forces exactly six evenly spaced labels, even where they land between
        // granularity steps.
        x.setLabelCount(6, true)
        x.textSize = 9f
        x.setDrawAxisLine(false)
        
        chart.setExtraRightOffset(20f)
        
        val y = chart.axisLeft
        y.textColor = Color.WHITE
        y.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        y.setDrawGridLines(true)
        y.setDrawAxisLine(false)
        y.setLabelCount(5, true)
        // This same minimum is the baseline that getAxisLeftMinimum returns for the fill.
        y.axisMinimum = minY
        y.axisLineColor = Color.WHITE
        y.granularity = 1f
        y.isGranularityEnabled = true
        y.enableGridDashedLine(5f, 5f, 0f)
        
        val yRight = chart.axisRight
        yRight.isEnabled = false

        chart.legend.isEnabled = false

        // These calls override the earlier touch and scale settings, so the chart ends up not
        // taking touch input and not scaling.
        chart.setDragEnabled(true)
        chart.setTouchEnabled(false)
        chart.setScaleEnabled(false)
        // Animates both axes over 2000 ms each.
        chart.animateXY(2000, 2000)
        chart.invalidate()
    }
    
    open fun setChartData(chart: LineChart, values: List<Entry>) {
        // When the chart already has a data set, only its entries are swapped and the styling
        // stays as it is; a second call with 10 entries replaces the first set's values and then
        // notifies both the data and the chart.
        if (chart.data != null && (chart.data as LineData).dataSetCount > 0) {
            val set1 = (chart.data as LineData).getDataSetByIndex(0) as LineDataSet
            set1.values = values
            val data = chart.data
            data.notifyDataChanged()
            chart.notifyDataSetChanged()
        } else {
            // First load: a single data set is built with the current color, circleColor and
            // drawValues.
            val lineDataSet = LineDataSet(values,"DataSet 1")
            lineDataSet.cubicIntensity = 0.2f
            lineDataSet.setDrawFilled(true)

            lineDataSet.lineWidth = 1.8f
            lineDataSet.circleRadius = 3f
            lineDataSet.setDrawCircleHole(false)
            lineDataSet.setCircleColor(circleColor)
            lineDataSet.highLightColor = Color.rgb(244, 117, 117)
            lineDataSet.color = color
            lineDataSet.setDrawHorizontalHighlightIndicator(false)
            // The fill reaches down to the left axis minimum, read each time the formatter runs.
            lineDataSet.setFillFormatter { dataSet, dataProvider -> getAxisLeftMinimum(chart, dataSet, dataProvider) }
            
            // This turns off the fill enabled above, so in the end no fill is drawn.
            lineDataSet.setDrawFilled(false)

            lineDataSet.mode = LineDataSet.Mode.HORIZONTAL_BEZIER
            lineDataSet.setDrawCircles(drawValues)
            
            val data = LineData(lineDataSet)
            data.setValueTextSize(9f)
            data.setDrawValues(false)

            chart.data = data
        }
    }
    
    // The fill line sits at the left axis minimum
    @Suppress("UNUSED_PARAMETER")
    private fun getAxisLeftMinimum(
        chart: LineChart,
        dataSet: ILineDataSet,
        dataProvider: LineDataProvider
    ): Float {
        return chart.axisLeft.axisMinimum
    }
    
    @Suppress("UNUSED_PARAMETER")
    open fun updateBarChart(barChart: BarChart, values: ArrayList<BarEntry>, activity: Context) {
        if (values.isEmpty()) {
            return
        }
    }
    
    /**
     * Like setColor and setDrawValues, this only affects data sets that setChartData creates
     * later.
     */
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

    fun setMinY(value: Float) {
        minY = value
    }
}
