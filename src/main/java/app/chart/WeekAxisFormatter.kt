/*
 * Maps chart x positions to weeks counted from a chart start time and formats them as week labels,
 * and getXIndex does the reverse mapping from a timestamp. getEntryLabel shows the start-to-end
 * date range of an entry's SportsChartData. If the entry has no such data, it falls back to the
 * week label for its x value. getFormattedValue reads the start time from AppConfig, while
 * getXIndex takes it as a parameter.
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

class WeekAxisFormatter : TimeAxisFormatter() {

    // x value 1 is the week of the start time; each further step adds one week
    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
        return when {
            // Zero and negative positions lie before the first week and get no label.
            value <= 0 -> ""
            else -> {
                val calendar = Calendar.getInstance()
                calendar.firstDayOfWeek = Calendar.MONDAY
                // Each step adds exactly seven days in milliseconds, so value 3 lands 14 days
                // after the start time. The Long literal keeps the product out of Int overflow.
                calendar.timeInMillis = AppConfig.getChartStartTime() + (value.toInt() - 1) * 7L * 24 * 3600 * 1000
                // weekYear is paired with WEEK_OF_YEAR, so days near a year boundary get the year
                // their Monday-based week belongs to.
                DateUtils2.formatWeek( calendar[Calendar.WEEK_OF_YEAR],  calendar.weekYear)
            }
        }
    }

    override fun getEntryLabel(entry: Entry, axis: AxisBase?): String {
        if (entry != null && entry.data != null && entry.data is SportsChartData) {
            val sportsChartData = entry.data as SportsChartData
            val dateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = sportsChartData.xStartTime
            val start = dateFormat.format(calendar.time)
            calendar.timeInMillis = sportsChartData.xEndTime
            val end = dateFormat.format(calendar.time)
            // Builds a label of the form yyyy/MM/dd-yyyy/MM/dd from the entry's xStartTime and
            // xEndTime.
            return String.format("%s-%s", start, end)
        } else if (entry != null) {
            return getFormattedValue(entry.x, axis)
        }
        return ""
    }


    override fun getXIndex(startTime: Long, currentEntryTime: Long): Float {
        // Adding 1 makes the start week x = 1, which undoes the value - 1 in getFormattedValue.
        return (DateUtils2.weeksDiff(startTime, currentEntryTime) + 1).toFloat()
    }

    override fun getDecimalDigits(): Int {
        return 0
    }
}
