/*
 * Formats a yearly chart's x axis, where each entry sits at its month number. getXIndex maps an
 * entry time to 1-12, and getEntryLabel turns that number back into a first-to-last-day range in
 * the year of the inherited startTime. getTitle shows the year from the entry's data, or from
 * startTime.
 */
package app.chart.range

import app.chart.AxisValueFormatter
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.Entry
import com.talteno.base.utils.LogUtils
import com.talteno.phone.data.model.response.SportsChartData
import com.talteno.phone.utils.DateUtils2
import java.util.Calendar

class DateAxisValueFormatter : AxisValueFormatter() {

    override fun getTitle(entry: Entry?, axisBase: AxisBase?): String {
        if (entry != null && entry.data != null && entry.data is SportsChartData) {
            (entry.data as SportsChartData).also {
                return DateUtils2.formatTime(it.xStartTime, "yyyy年")
            }
        }
        // Used when the entry is null or has no SportsChartData.
        return DateUtils2.formatTime(startTime, "yyyy年")
    }

    // Label spanning the whole month given by the entry's x value (1-12)
    override fun getEntryLabel(entry: Entry, axisBase: AxisBase?): String? {
        val xTime = startTime

        val calendar = Calendar.getInstance()
        calendar.timeInMillis = xTime
        // Year and time of day come from startTime. Only the month and day are replaced, and both
        // are set before the time is read back.
        calendar[Calendar.MONTH] = entry
            .x
            .toInt() - 1
        calendar[Calendar.DAY_OF_MONTH] = 1
        val str = "${DateUtils2.formatTime(calendar.timeInMillis, "MM月dd日")}"

        // Move to the last day of the same month
        calendar.add(Calendar.MONTH, 1)
        // For x = 2: Feb 1 plus one month gives Mar 1, and minus one day gives Feb 28 or 29 by
        // year, so the label is "02月01日-02月28日".
        calendar.add(Calendar.DAY_OF_MONTH, -1)

        return "$str-${DateUtils2.formatTime(calendar.timeInMillis, "MM月dd日")}"
    }

    override fun getFormattedValue(value: Float, axis: AxisBase): String {
        // Truncates, so 3.7 is labelled "3".
        return value.toInt()
            .toString()
    }

    override fun getDecimalDigits(): Int {
        return 0
    }

    // The x value of an entry is its month number (1-12)
    override fun getXIndex(startTime: Long, currentEntryTime: Long): Float {
        // The startTime argument is ignored. A December time gives MONTH 11 and returns 12.
        val currentCalendar = Calendar.getInstance()
        currentCalendar.timeInMillis = currentEntryTime
        val currentMonth =
            currentCalendar[Calendar.MONTH]
        return (currentMonth + 1).toFloat()
    }

    fun logMessage(msg: String) {
        LogUtils.log("${DateAxisValueFormatter::class.java.simpleName}" + "," + msg)
    }
}
