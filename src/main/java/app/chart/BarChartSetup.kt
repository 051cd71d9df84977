/*
 * Sets up a scrollable, non-zoomable bar chart and loads bar entries into it. Subclasses supply
 * the visible x window size, bar width, label count, bar count and label formatter. setupChart
 * fixes the axes, markers and touch behavior. updateChartData either swaps the values of the
 * existing first data set or builds a gradient-filled one, then appends a padding entry, limits
 * the visible window and highlights the last real bar through moveToLastEntry, which relies on
 * that padding entry being the final element.
 */
package app.chart

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Build
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.utils.Fill
import com.talteno.phone.R
import com.talteno.phone.utils.DensityUtils
import com.talteno.phone.view.customchart.sportchart.LwkBarChart

abstract class BarChartSetup {

    /**
     * Number of x units visible at once. It is used as the x label count, the minimum label count
     * and both visible-range limits, and after integer halving it sets the padding entry's offset.
     */
    abstract fun getXAxisSpacing(): Int

    abstract fun getBarWidth(): Float

    abstract fun getBarCount(): Int

    abstract fun getLabelCount(): Int

    /**
     * Called twice in setupChart, once for the axis and once for the x marker, so an
     * implementation that builds a new object per call gives each its own instance.
     */
    abstract fun getXAxisFormatter(): AxisValueFormatter

    @SuppressLint("UseCompatLoadingForDrawables")
    open fun setupChart(barChart: LwkBarChart, context: Context) {
        //去背景
        barChart.setDrawBarShadow(false)
        //画柱状图数值
        barChart.setDrawValueAboveBar(true)
        //关掉图例
        val legend = barChart.legend
        legend.isEnabled = false
        //描述
        val description = barChart.description
        description.isEnabled = false
        barChart.setPinchZoom(true)
        barChart.setDrawGridBackground(false)

        val xAxis = barChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        //隐藏网格背景
        xAxis.setDrawGridLines(false)
        // A granularity of 1 keeps axis labels from landing between whole x positions.
        xAxis.granularity = 1f
        xAxis.labelCount = getXAxisSpacing()
        xAxis.axisMinLabels = getXAxisSpacing()
        //字色白
        xAxis.textColor = -1
        //字大
        xAxis.textSize = 8f
        //自定格式标签
        xAxis.valueFormatter = getXAxisFormatter()
        xAxis.setDrawAxisLine(false)
        // Leaves half a unit before x = 1, which DateAxisValueFormatter maps to the start day.
        xAxis.axisMinimum = 0.5f

        val leftAxis = barChart.axisLeft
        leftAxis.setDrawAxisLine(false)
        //显示网格
        leftAxis.setDrawGridLines(true)
        leftAxis.setDrawLabels(false)
        //字色白
        leftAxis.textColor = -1
        leftAxis.axisMinimum = 0f
        // With labels hidden, the forced count of 4 below only controls how many evenly spaced
        // dashed grid lines are drawn above the 0 minimum.
        leftAxis.enableGridDashedLine(5f, 5f, 0f)
        // 设置 Y 轴的标签数量
        leftAxis.setLabelCount(4, true)

        val rightAxis = barChart.axisRight
        rightAxis.isEnabled = false

        // 设置自定义标记
        val yMarker = SportsMarkerView(context, R.layout.custom_chart_marker_view)
        val xMarker = XAxisMarkerView(context, getXAxisFormatter())
        // Only yMarker is registered with the chart, so the x marker is reached through this
        // field, as refreshMarkerContent does.
        yMarker.mXMarkerView = xMarker
        yMarker.setChartView(barChart)
        xMarker.setChartView(barChart)
        barChart.setMarker(yMarker)

        // 添加滚动事件和点击事件
        barChart.setDragEnabled(true) // 启用拖动
        barChart.setTouchEnabled(true) // 启用触摸

        // 禁止缩放
        barChart.setScaleEnabled(false)
        // 禁止双击缩放
        barChart.setDoubleTapToZoomEnabled(false)

        // 防止图表缩放
        barChart.setPinchZoom(false)
        barChart.setAutoScaleMinMaxEnabled(true)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            barChart.setDefaultFocusHighlightEnabled(true)
        }
        //Show value
        barChart.setDrawValueAboveBar(true)

        // Converts 20dp to pixels for extra space above the plot.
        barChart.setExtraOffsets(0f, DensityUtils.dp2px(barChart.context, 20f).toFloat(), 0f, 0f)
        barChart.invalidate() // 刷新图表
    }

    open fun updateChartData(barChart: LwkBarChart, values: MutableList<BarEntry>, activity: Context) {
        // An empty list leaves whatever data the chart already shows.
        if (values.isEmpty()) return
        // 在 values 列表后面添加一个空的 Entry，用于填充指定空位置
        val lastXValue = values.last().x
        // Integer division: with a spacing of 7 and a last x of 10, 7 / 2 = 3, so the padding
        // entry sits at x = 13 with y = -5, below the left axis minimum of 0.
        val emptyEntry = BarEntry(lastXValue + (getXAxisSpacing() / 2), -5f)
        // The caller's list is changed in place and ends with the padding entry.
        values.add(emptyEntry)

        // Reuse path: colors, fills and bar width from the first build stay, and both notify calls
        // are needed so the data bounds and then the chart are recomputed.
        if (barChart.data != null && barChart.data.dataSetCount > 0) {
            val set1 = barChart.data.getDataSetByIndex(0) as BarDataSet
            set1.values = values
            barChart.data.notifyDataChanged()
            barChart.notifyDataSetChanged()
        } else {
            val set1 = BarDataSet(values, "总计")
            //禁用高亮显示(tap to view value)
            set1.setDrawValues(false)
            set1.isHighlightEnabled = false

            set1.valueTextColor = Color.WHITE
            val colorPrimary = ContextCompat.getColor(activity, R.color.chart_bar_end_color)
            val colorPrimaryDark = ContextCompat.getColor(activity, R.color.chart_bar_start_color)

            // 渐变色的数组
            val gradientColors = ArrayList<Fill>()
            // A single Fill, so every bar gets the same gradient.
            gradientColors.add(BarGradientColor(colorPrimary, colorPrimaryDark))

            // 渐变色从 X 轴从下到上渐变的效果
            set1.fills = gradientColors

            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(set1)

            val data = BarData(dataSets)

            // 文字
            data.setValueTextSize(10f)

            // 表格宽度
            data.barWidth = getBarWidth()

            barChart.data = data
        }

        // 设置图表要显示的X轴范围
        barChart.setVisibleXRangeMaximum(getXAxisSpacing().toFloat())
        // 可滑动的范围
        barChart.setVisibleXRangeMinimum(getXAxisSpacing().toFloat())

        moveToLastEntry(values, barChart)

        // Replays the vertical grow animation on every update, including the reuse path.
        barChart.animateY(500)

    }

    /**
     * Needs at least two entries; updateChartData guarantees this because it appends the padding
     * entry to a non-empty list.
     */
    open fun moveToLastEntry(values: List<BarEntry>, barChart: LwkBarChart) {
        // 获取最后一个数据（不含末尾填充的空 Entry）的 X 轴值
        val lastDayOfWeekXValue = values[values.lastIndex - 1].x
        // 平滑移动到指定的 X 轴范围
        barChart.highlightValue(lastDayOfWeekXValue, 0)
    }

    /**
     * Does nothing unless the registered marker is a SportsMarkerView; otherwise it refreshes that
     * marker's x marker with a null entry and highlight.
     */
    open fun refreshMarkerContent(startTime: Long, endTime: Long, barChart: LwkBarChart) {
        val xMarkerView = barChart.marker
        if (xMarkerView != null && xMarkerView is SportsMarkerView) {
            val xMarkerView = xMarkerView.mXMarkerView
            xMarkerView?.refreshContent(null, null)
        }
    }
}
