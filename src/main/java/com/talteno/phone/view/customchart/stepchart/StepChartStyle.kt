/*
 * Loads bar entries into an LwkBarChart for step chart styles, reusing the chart's first data set
 * when one exists and building a gradient-filled one otherwise. It then fixes the visible window
 * to getXAxisSpacing bars, scrolls to the last entry and animates the bars upward. Subclasses
 * supply the bar width, spacing and the other BarChartSetup parts.
 */
package com.talteno.phone.view.customchart.stepchart

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import app.chart.BarChartSetup
import app.chart.BarGradientColor
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.utils.Fill
import com.talteno.phone.R
import com.talteno.phone.view.customchart.sportchart.LwkBarChart

///////////////////////////////////////////////////////////////////////////
// 柱状图的展示风格
///////////////////////////////////////////////////////////////////////////
abstract class StepChartStyle : BarChartSetup() {
    override fun updateChartData(barChart: LwkBarChart, values: MutableList<BarEntry>, activity: Context) {
        // An empty list leaves the chart's data, visible range and scroll position unchanged.
        if(values.isEmpty()) {
            return
        }
        // Once a data set exists, only its values are swapped, so the styling set when it was
        // first made stays in place. Both notify calls make the data and the chart recompute their
        // bounds before redrawing.
        if (barChart.data != null && barChart.data.dataSetCount > 0) {
            // 重新设置数据
            val set1 = barChart.data.getDataSetByIndex(0)
            (set1 as BarDataSet).values = values
            barChart.data.notifyDataChanged()
            barChart.notifyDataSetChanged()
        } else {
            //根据数据创建bardataset
            val set1 = BarDataSet(values, "总计")
            // Bars show no value labels and cannot be highlighted by touch.
            set1.setDrawValues(false)
            set1.isHighlightEnabled = false
            set1.valueTextColor = Color.WHITE
            //颜色
            val startColor =
                ContextCompat.getColor(activity, R.color.chart_bar_end_color)
            val endColor =
                ContextCompat.getColor(activity, R.color.chart_bar_start_color)
            val gradientColors: MutableList<Fill> = ArrayList()
            // A single gradient fill between two resource colours is applied to every bar.
            gradientColors.add(BarGradientColor(startColor, endColor))
            set1.fills = gradientColors
            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(set1)
            val data = BarData(dataSets)
            data.setValueTextSize(10f)
            data.barWidth = getBarWidth()
            barChart.data = data
        }
        // 最多放n个柱状图的宽度
        barChart.setVisibleXRangeMaximum(getXAxisSpacing().toFloat())

        //最少显示的柱子数量
        barChart.setVisibleXRangeMinimum(getXAxisSpacing().toFloat())

        // This runs on both the first load and later swaps: the chart scrolls to the end of the
        // entries and the bars grow over 500 ms.
        moveToLastEntry(values, barChart)
        barChart.animateY(500)
    }
}
