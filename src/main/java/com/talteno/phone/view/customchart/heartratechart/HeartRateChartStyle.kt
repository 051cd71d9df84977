/*
 * Configures a bar chart for heart-rate values and feeds entries into it. setupChart hides the
 * left axis and fixes the right axis to a 30 to 200 range with four evenly spaced labels.
 * updateChartData either swaps new entries into the chart's existing first data set or, on first
 * use, builds one red-filled data set. Both steps rely on the bar width, x spacing and scrolling
 * that the BarChartSetup base supplies, and refreshMarkerContent resets the marker's x-axis view
 * when the shown period changes.
 */
package com.talteno.phone.view.customchart.heartratechart

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.utils.Fill
import com.talteno.phone.R
import com.talteno.phone.view.customchart.sportchart.LwkBarChart
import app.chart.BarChartSetup
import app.chart.BarGradientColor
import app.chart.SportsMarkerView

/**
 * 心率柱形图的样式类
 */ abstract class HeartRateChartStyle : BarChartSetup() {
    override fun setupChart(barChart: LwkBarChart, context: Context) {
        super.setupChart(barChart, context)

        val leftAxis = barChart.axisLeft
        leftAxis.isEnabled = false

        val rightAxis: YAxis = barChart.axisRight
        rightAxis.isEnabled = true
        rightAxis.setDrawAxisLine(false)
        rightAxis.setDrawLabels(true)
        rightAxis.textColor = Color.WHITE
        // Values outside 30 to 200 are cut off by these bounds. The forced label count below
        // places labels at 30, about 86.7, about 143.3 and 200, which are (200 - 30) / 3 apart.
        rightAxis.axisMinimum = 30f // 设置Y轴的最小值
        rightAxis.axisMaximum = 200f

        rightAxis.granularity = 1f
        rightAxis.setLabelCount(4, true)
        rightAxis.axisMinLabels = 4
        rightAxis.axisMaxLabels = 4
        rightAxis.enableGridDashedLine(5f, 5f, 0f)
    }

    override fun updateChartData(barChart: LwkBarChart, values: MutableList<BarEntry>, activity: Context) {
        // An empty list leaves the current data, the visible range and the scroll position
        // unchanged.
        if (values.isEmpty()) {
            return
        }
        var set1: BarDataSet
        // Reusing the first data set keeps its fill and flags. Both notify calls are needed so
        // that first the data bounds and then the chart view are recomputed for the new values.
        if (barChart.data != null && barChart.data.dataSetCount > 0) {
            set1 =
                barChart.data.getDataSetByIndex(0) as BarDataSet
            set1.values = values
            barChart.data.notifyDataChanged()
            barChart.notifyDataSetChanged()
        } else {
            set1 = BarDataSet(values, "总计")
            //柱子不绘制文字
            set1.setDrawValues(false)
            set1.isHighlightEnabled = false
            set1.valueTextColor = Color.WHITE
            // Both ends of the BarGradientColor fill come from the same colour resource, so every
            // bar gets one red colour.
            val endColor: Int =
                ContextCompat.getColor(activity, R.color.chart_bar_color_red)
            val startColor: Int =
                ContextCompat.getColor(activity, R.color.chart_bar_color_red)
            val gradientColors: MutableList<Fill> =
                ArrayList()
            gradientColors.add(BarGradientColor(endColor, startColor))
            set1.fills = gradientColors
            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(set1)
            val data = BarData(dataSets)
            data.setValueTextSize(10f)
            data.barWidth = getBarWidth()
            barChart.setData(data)
        }
        // Setting the minimum and maximum to the same spacing pins the viewport to exactly that
        // many x units, so the user can scroll but not change the span. moveToLastEntry then runs
        // after the range is fixed.
        barChart.setVisibleXRangeMaximum(getXAxisSpacing().toFloat())
        barChart.setVisibleXRangeMinimum(getXAxisSpacing().toFloat())
        barChart.animateY(300)
        moveToLastEntry(values, barChart)
    }

    override fun refreshMarkerContent(startTime: Long, endTime: Long, barChart: LwkBarChart) {
        val marker = barChart.marker
        // The start and end times are not used here. Only a SportsMarkerView's x-axis view is
        // refreshed, and it is passed two null arguments.
        if (marker != null && marker is SportsMarkerView) {
            val barView = marker.mXMarkerView
            barView?.refreshContent(null, null)
        }
    }
}
