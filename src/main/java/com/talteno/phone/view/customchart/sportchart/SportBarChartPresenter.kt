/*
 * Configures the sport bar chart: one bar per day from the configured start day, a seven-unit
 * visible window, gradient-filled bars and date labels. Those labels come from one formatter,
 * which refreshMarkerContent also updates. updateChartData either swaps new values into the
 * existing first data set or builds a new one. It then pins the visible range, moves to the last
 * entry and animates.
 */
package com.talteno.phone.view.customchart.sportchart

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import app.chart.AxisValueFormatter
import app.chart.BarChartSetup
import app.chart.BarGradientColor
import app.chart.DateAxisValueFormatter
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.utils.Fill
import com.talteno.base.utils.LogUtils
import com.talteno.phone.R
import com.talteno.phone.utils.AppConfig
import com.talteno.phone.utils.DateUtils2

class SportBarChartPresenter: BarChartSetup() {
    private val dataManager = DateAxisValueFormatter()


    override fun getBarCount(): Int {
        val nowTime = System.currentTimeMillis()//当前时间
        val startTime = AppConfig.getChartStartTime()  //开始时间
        // Whole days from midnight of the start day to now, plus one for today: with now 2.5 days
        // after that midnight, this gives 2 + 1 = 3.
        return ( (nowTime - DateUtils2.getStartOfDay(startTime)) / (1000 * 60 * 60 * 24)).toInt() + 1
    }

    override fun getBarWidth(): Float {
        return BAR_WIDTH
    }

    override fun getXAxisSpacing(): Int {
        return MAX_VISIBLE_BAR_COUNT
    }

    override fun getLabelCount(): Int {
        return 60
    }

    override fun getXAxisFormatter(): AxisValueFormatter {
        return dataManager
    }

    override fun updateChartData(
        barChart: LwkBarChart,
        values: MutableList<BarEntry>,
        activity: Context
    ) {
        if (values.isEmpty()) return

        val lastX = values.last().x
        // Adds a padding entry with value -5 to the caller's list; the integer division 7 / 2
        // gives 3, so with lastX 20 the entry sits at x 23.
        values.add(BarEntry(lastX + getXAxisSpacing() / 2, -5f))

        if (barChart.data != null && barChart.data.dataSetCount > 0) {
            val set1 = barChart.data.getDataSetByIndex(0) as BarDataSet
            set1.values = values
            barChart.data.notifyDataChanged()
            barChart.notifyDataSetChanged()
        } else {
            val set1 = BarDataSet(values, "总计")
            set1.setDrawValues(false)
            set1.isHighlightEnabled = false
            set1.valueTextColor = Color.WHITE
            val endColor = ContextCompat.getColor(activity, R.color.chart_bar_end_color)
            val startColor = ContextCompat.getColor(activity, R.color.chart_bar_start_color)
            set1.setFills(mutableListOf<Fill>(BarGradientColor(endColor, startColor)))

            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(set1)
            val data = BarData(dataSets)
            data.setValueTextSize(10f)
            data.setBarWidth(getBarWidth())
            barChart.setData(data)
        }
        // 2. 设置可见范围
        barChart.setVisibleXRangeMaximum(getXAxisSpacing().toFloat())
        // Equal minimum and maximum fix the window at exactly seven x units, so zooming cannot
        // change it.
        barChart.setVisibleXRangeMinimum(getXAxisSpacing().toFloat())
        moveToLastEntry(values, barChart)
        barChart.animateY(500)  // 动画时长 ms
    }

    fun logMessage(msg:String){
        LogUtils.log("${this::class.java.simpleName},${msg}")
    }

    companion object{
        // 控制一页显示多少个柱子
        const val MAX_VISIBLE_BAR_COUNT = 7
        const val BAR_WIDTH = 0.4f
    }

    override fun refreshMarkerContent(startTime: Long, endTime: Long,barChart: LwkBarChart) {
       dataManager.setTimeRange(startTime,endTime)
    }

}
