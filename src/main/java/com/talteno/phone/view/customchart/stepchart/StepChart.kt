/*
 * Sets up a bar chart of daily step totals over one month and picks today's bar to highlight. A
 * single DateAxisFormatter is shared by the axis labels, the bar count, both marker views and the
 * x lookup for today. refreshMarkerContent must run before the chart is drawn: it loads the start
 * and end times into the formatter and sets maxVisibleCount to the number of days in the start
 * month. The base class then reads these values through the getter overrides.
 */
package com.talteno.phone.view.customchart.stepchart

import android.content.Context
import android.graphics.Color
import app.chart.AxisValueFormatter
import app.chart.XAxisMarkerView
import app.chart3.DateAxisFormatter
import com.github.mikephil.charting.data.BarEntry
import com.talteno.phone.R
import com.talteno.phone.data.model.response.SportsChartData
import com.talteno.phone.utils.DateUtils2
import com.talteno.phone.utils.DensityUtils
import com.talteno.phone.view.customchart.sportchart.LwkBarChart
import java.util.Calendar

class StepChart : StepChartStyle() {


    private var maxVisibleCount = MAX_VISIBLE_BAR_COUNT

    /**
     * 日期格式化
     */
    private val xAxisFormatter = DateAxisFormatter()


    override fun moveToLastEntry(values: List<BarEntry>, barChart: LwkBarChart) {
        val nowTime = System.currentTimeMillis()
        // The formatter turns the current time into an x value within the range given by the last
        // setTimeRange call.
        val offset = xAxisFormatter.getXIndex(0, nowTime)
        // getEntryForXValue returns the closest entry, not only an exact match, so the date check
        // below is still needed.
        val entry = barChart.data.dataSets[0].getEntryForXValue(offset, 0f)
        if (entry != null) {
            if (entry.data != null && entry.data is SportsChartData) {
                val step_today = DateUtils2.isSameDate(
                    nowTime, (entry.data as SportsChartData).xStartTime, "yyyy/MM/dd"
                )
                // The highlight is placed only when the nearest bar's start time falls on today's
                // date, so a range without today leaves nothing highlighted.
                if (step_today) {
                    barChart.highlightValue(offset,0)
                }
            }
        }

    }


    override fun setupChart(barChart: LwkBarChart, context: Context) {
        super.setupChart(barChart, context)
        //MarkerContainer 包含 XMarkerView
        val markerContainer =
            StepMarkerView(context, R.layout.custom_step_marker_view, xAxisFormatter)
        val marker = XAxisMarkerView(context, xAxisFormatter)
        markerContainer.mXMarkerView = marker
        markerContainer.chartView = barChart
        marker.setChartView(barChart)
        barChart.marker = markerContainer

        val leftAxis = barChart.axisLeft
        leftAxis.isEnabled = false
        val xAxis = barChart.xAxis
        xAxis.axisMinimum = 0.5F
        xAxis.xOffset = DensityUtils.dp2px(context, 10f).toFloat()

        val rightAxis = barChart.axisRight
        rightAxis.isEnabled = true
        rightAxis.setDrawAxisLine(false)
        rightAxis.setDrawLabels(true)
        rightAxis.textColor = Color.WHITE
        rightAxis.axisMinimum = 0f
        rightAxis.granularity = 1f
        rightAxis.labelCount = 4
        rightAxis.axisMinLabels = 4
        // Passing true forces exactly four evenly spaced labels from the 0 minimum upward,
        // overriding the plain labelCount set above.
        rightAxis.setLabelCount(4, true)
        rightAxis.enableGridDashedLine(5f, 5f, 0f)

        barChart.isDragEnabled = true
    }

    override fun refreshMarkerContent(
        startTime: Long,
        endTime: Long,
        barChart: LwkBarChart
    ) {
        val calendar: Calendar = Calendar.getInstance()
        calendar.timeInMillis = startTime
        val year: Int = calendar.get(Calendar.YEAR)
        val month: Int = calendar.get(Calendar.MONTH)
        xAxisFormatter.setTimeRange(startTime,endTime)
        // Calendar.MONTH counts from zero, so a start time in February gives 1 and passes 2. This
        // sets 28 or 29 visible slots in place of the default 32. It runs before super so the
        // overrides already return the new value.
        maxVisibleCount = DateUtils2.getDaysInMonth(year, month + 1)
        super.refreshMarkerContent(startTime, endTime, barChart)
    }

    override fun getBarCount(): Int = xAxisFormatter.getDayCount()

    override fun getBarWidth(): Float = BAR_WIDTH

    /**
     * Spacing and label count both use maxVisibleCount, so each day of the month gets its own
     * label slot.
     */
    override fun getXAxisSpacing(): Int = maxVisibleCount

    override fun getLabelCount() = maxVisibleCount

    override fun getXAxisFormatter(): AxisValueFormatter = xAxisFormatter

    fun setMaxVisibleCount(maxVisibleCount: Int) {
        // The next refreshMarkerContent call replaces this value with the month's day count.
        this.maxVisibleCount = maxVisibleCount
    }


    companion object {
        const val MAX_VISIBLE_BAR_COUNT = 32
        const val BAR_WIDTH = 0.6F
    }

}
