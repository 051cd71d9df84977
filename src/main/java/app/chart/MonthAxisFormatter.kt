/*
 * Maps chart x positions to calendar months counted from a chart start time, and back. getXIndex
 * turns a timestamp into a 1-based month number, and getFormattedValue turns that number into a
 * label relative to the current month. getFormattedValue reads the start time from AppConfig while
 * getXIndex takes it as an argument, so labels match positions only when callers pass that same
 * start time.
 */
package app.chart

import app.chart2.TimeAxisFormatter
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.Entry
import com.talteno.phone.data.model.response.SportsChartData
import com.talteno.phone.utils.AppConfig
import com.talteno.phone.utils.DateUtils2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class MonthAxisFormatter : TimeAxisFormatter() {

    // x value 1 is the month of the start time; later months count up from there
    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
        val curMonth = Calendar.getInstance()[Calendar.MONTH] + 1
        val curYear = Calendar.getInstance()[Calendar.YEAR]
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = AppConfig.getChartStartTime()
        // Example: value 3 with a start time in November adds two months, giving January of the
        // next year.
        calendar.add(Calendar.MONTH, value.toInt() - 1)
        val month = calendar[Calendar.MONTH] + 1
        val year = calendar[Calendar.YEAR]
        // Months after the current one get no label. The current month gets a fixed label, earlier
        // months of this year show only the month number, and earlier years show year/month.
        return when {
            year > curYear -> ""
            year == curYear -> when {
                month > curMonth -> ""
                month == curMonth -> "本月"
                else -> "${month}月"
            }
            else -> SimpleDateFormat("yyyy/MM", Locale.getDefault()).format(calendar.time)
        }
    }

    override fun getEntryLabel(entry: Entry, axis: AxisBase?): String? {
        if (entry != null && entry.data != null && entry.data is SportsChartData) {
            val sportsChartData = entry.data as SportsChartData
            val dateFormat = SimpleDateFormat("yyyy/MM", Locale.getDefault())
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = sportsChartData.xStartTime
            return dateFormat.format(calendar.time)
        } else if (entry != null) {
            // Entries without a SportsChartData payload fall back to the axis label for their x
            // value.
            return getFormattedValue(entry.x, axis)
        }
        return "--"
    }

    override fun getXIndex(startTime: Long, currentEntryTime: Long): Float {
        // Adding 1 puts the start month at x = 1, which matches the value - 1 offset in
        // getFormattedValue.
        return (DateUtils2.monthDiff(startTime, currentEntryTime) + 1).toFloat()
    }

    override fun getDecimalDigits(): Int {
        return 0
    }
}
