/*
 * Labels x-axis values of a line chart with durations, reading the ResultChartData attached to the
 * entry that the value points at.
 */
package app.chart

import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.talteno.phone.data.model.response.ResultChartData
import com.talteno.phone.utils.DateUtils2

class DurationAxisFormatter(val chart: LineChart) : IAxisValueFormatter {
    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
        try {
            val set = chart.data.getDataSetByIndex(0)
            // The axis value is truncated to an entry index, so 2.7 reads entry 2. An index
            // outside the first data set throws and is caught below.
            val entry: Entry = set.getEntryForIndex(value.toInt())
            if (entry.data != null && entry.data is ResultChartData) {
                val resultChartData = entry.data as ResultChartData
                return DateUtils2.formatDurationText(resultChartData.duration)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // This is reached when the entry's data is missing or is another type, or when the lookup
        // failed; the raw float is shown.
        return value.toString()
    }
}
