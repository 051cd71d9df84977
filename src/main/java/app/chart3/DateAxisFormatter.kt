/*
 * Turns the x values of a one-month chart into axis labels, a title and per-entry date labels,
 * treating x as a 1-based day counted from startTime, which comes from AxisValueFormatter.
 * getDayCount gives the length of startTime's month, and getFormattedValue uses it to pick which
 * ticks get an MM/dd label. getXIndex maps an entry's time to its x through
 * DateUtils2.getDayOffset.
 */
package app.chart3

import app.chart.AxisValueFormatter
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.Entry
import com.talteno.base.utils.LogUtils
import com.talteno.phone.data.model.response.SportsChartData
import com.talteno.phone.utils.DateUtils2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs

class DateAxisFormatter : AxisValueFormatter() {

    override fun getFormattedValue(value: Float, axis: AxisBase): String {

        val rCalendar = Calendar.getInstance()
        rCalendar.timeInMillis = startTime
        val rDayOfMonth = value.toInt()
        // x = 1 is startTime's own day and x = 5 is four calendar days later, with the same time
        // of day as startTime.
        rCalendar.add(Calendar.DAY_OF_MONTH, rDayOfMonth - 1)
        val rTodayTimeInMillis = Calendar.getInstance().timeInMillis

        val rTodayDate = Calendar.getInstance().time
        val rTheDayDate = rCalendar.time
        val rTheDayTimeInMillis2 = rCalendar.timeInMillis

        // Today is checked first, so it always shows "今天". Only other days within 48 hours either
        // side of now are blanked.
        if (DateUtils2.isSameDay(rTodayDate, rTheDayDate)) {
            return "今天"
        } else if (abs(rTodayTimeInMillis - rTheDayTimeInMillis2) < (1000 * 60 * 60 * 24 * 2)) {
            // 与今天相差不足两天的日期不显示
            return ""
        }

        val rSdf = SimpleDateFormat("MM/dd", Locale.getDefault())

        val rDayCount = getDayCount()
        // 31天的月份不显示第30天
        if (rDayOfMonth == 30 && rDayCount > 30) {
            return ""
        }
        // Only day 1, the last day and multiples of 10 get a label. A 30-day month shows 1, 10, 20
        // and 30; a 31-day month shows 1, 10, 20 and 31, because 30 was blanked above.
        return when {
            rDayOfMonth == 1 -> rSdf.format(rTheDayDate)
            rDayOfMonth == rDayCount -> rSdf.format(rTheDayDate)
            rDayOfMonth % 10 == 0 -> rSdf.format(rTheDayDate)
            else -> ""
        }
    }

    override fun getTitle(entry: Entry?, axis: AxisBase?): String {
        val rData = entry?.data
        // The title follows the entry's own start month when it carries SportsChartData; otherwise
        // it uses startTime's month.
        if (rData != null && rData is SportsChartData) {
            return DateUtils2.formatTime(rData.xStartTime, "yyyy/MM")
        }
        return DateUtils2.formatTime(startTime, "yyyy/MM")
    }

    override fun getEntryLabel(entry: Entry, axis: AxisBase?): String? {
        val rCalendar = Calendar.getInstance()
        rCalendar.timeInMillis = startTime
        val rDay = entry.x.toInt() - 1
        // Adds fixed 24-hour steps to startTime, where getFormattedValue uses Calendar.add; x = 3
        // gives startTime plus 48 hours.
        val rDayTimeInMillis: Long = rCalendar.timeInMillis + rDay * 1000L * 60 * 60 * 24
        return DateUtils2.formatTime(rDayTimeInMillis, "MM月dd日")
    }

    override fun getXIndex(startTime: Long, currentEntryTime: Long): Float {
        return DateUtils2.getDayOffset(currentEntryTime)
    }

    override fun getDayCount(): Int {
        return DateUtils2.getDaysOfMonth(startTime)
    }

    fun logMsg(msg: String) {
        LogUtils.log("${DateAxisFormatter::class.java.simpleName},$msg")
    }
}
