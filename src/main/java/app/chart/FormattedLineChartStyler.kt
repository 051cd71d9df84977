/*
 * Applies the base line chart styling, then swaps the left axis label formatter so each Y value is
 * truncated to a Long and shown through TimeUtils.formatMinuteSecond.
 */
package app.chart

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.talteno.base.utils.TimeUtils

class FormattedLineChartStyler : LineChartStyler() {
    
    override fun setupChart(chart: LineChart) {
        super.setupChart(chart)
        val y = chart.axisLeft
        y.setValueFormatter { value, axis -> formatYAxisValue(value, axis) }
    }

    private fun formatYAxisValue(value: Float,axis: AxisBase):String
    {
        return TimeUtils.formatMinuteSecond(value.toLong())
    }
}
