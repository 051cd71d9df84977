package com.talteno.phone.view.customchart.heartratechart

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.utils.e_2
import com.talteno.phone.R
import com.talteno.phone.view.customchart.sportchart.LwkBarChart
import app.chart.BarChartSetup
import customchart.YMarkerView

/**
 * 心率柱形图的样式类
 */ abstract class HeartRateChartStyle : BarChartSetup() {
    override fun setupChart(barChart: LwkBarChart, context: Context) {
        super.setupChart(barChart, context)

        val leftAxis = barChart.axisLeft
        leftAxis.g(false)

        val rightAxis: YAxis = barChart.axisRight
        rightAxis.g(true)
        rightAxis.k0(false)
        rightAxis.n0(true)
        rightAxis.h(Color.WHITE)
        rightAxis.i0(30f) // 设置Y轴的最小值
        rightAxis.G = 200f

        rightAxis.p0(1f)
        rightAxis.v0(4, true)
        rightAxis.g0(4)
        rightAxis.d0(4)
        rightAxis.r(5f, 5f, 0f)
    }

    override fun updateChartData(barChart: LwkBarChart, values: MutableList<BarEntry>, activity: Context) {
        // An empty list leaves the bars already shown unchanged.
        if (values.isEmpty()) {
            return
        }
        var set1: BarDataSet
        // When a data set already exists, only its values are swapped, keeping the styling applied
        // when it was first built.
        if (barChart.data != null && barChart.data.m() > 0) {
            set1 =
                barChart.data.k(0) as BarDataSet
            set1.O1(values)
            barChart.data.E()
            barChart.c0()
        } else {
            set1 = BarDataSet(values, "总计")
            //柱子不绘制文字
            set1.C(false)
            set1.Y(false)
            set1.x0(Color.WHITE)
            val endColor: Int =
                ContextCompat.getColor(activity, R.color.chart_bar_color_red)
            // Both ends use the same color, so the gradient renders as a solid fill.
            val startColor: Int =
                ContextCompat.getColor(activity, R.color.chart_bar_color_red)
            val gradientColors: MutableList<e_2> =
                ArrayList()
            gradientColors.add(BarGradientColor(endColor, startColor))
            set1.d2(gradientColors)
            val dataSets = ArrayList<r2.a_2>()
            dataSets.add(set1)
            val data = BarData(dataSets)
            data.O(10f)
            data.T(barWidth)
            barChart.setData(data)
        }
        // Setting the same maximum and minimum fixes the visible x width at xAxisSpacing.
        barChart.setVisibleXRangeMaximum(xAxisSpacing)
        barChart.setVisibleXRangeMinimum(xAxisSpacing)
        barChart.u(300)
        // Runs after the visible range is fixed, so scrolling to the last entry uses the final
        // width.
        moveToLastEntry(values, barChart)
    }

    override fun refreshMarkerContent(startTime: Long, endTime: Long, barChart: LwkBarChart) {
        val marker = barChart.marker
        if (marker != null && marker is YMarkerView) {
            val barView = marker.mXMarkerView
            barView?.c(null, null)
        }
    }
}
