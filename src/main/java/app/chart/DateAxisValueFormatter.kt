/*
 * Turns chart x positions into day labels, counting x = 1 as the day of the chart start time from
 * AppConfig. Axis labels read "今天" for the current day, empty for later days and MM/dd otherwise.
 * Entry labels use yyyy/MM/dd, taken from an attached SportsChartData start time when present,
 * else from the same x-to-day mapping.
 */
package app.chart

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.Entry
import com.talteno.base.utils.LogUtils
import com.talteno.phone.data.model.response.SportsChartData
import com.talteno.phone.utils.AppConfig
import com.talteno.phone.utils.DateUtils2
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DateAxisValueFormatter : AxisValueFormatter() {

    companion object {}

    // 两个时间之间相隔的天数（含首尾）
    override fun daysBetween(startTime: Long, endTime: Long): Float {
        // Whole-day count, inclusive: a start at 23:00 on day 1 and an end at 01:00 on day 3 give
        // 2 days between midnights, plus 1, which is 3.
        return ((DateUtils2.getStartOfDay(endTime)
                - DateUtils2.getStartOfDay(startTime)) / (24 * 60 * 60 * 1000)).toFloat() + 1
    }

    override fun getDecimalDigits(): Int {
        return 0
    }

    override fun getFormattedValue(value: Float, axis: AxisBase): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = DateUtils2.getStartOfDay(AppConfig.getChartStartTime())

        // 获取今天的日期
        val today = Calendar.getInstance().time

        // 根据 value 增加天数
        calendar.add(Calendar.DAY_OF_MONTH, value.toInt() - 1)
        val date = calendar.time

        return if (DateUtils2.isSameDay(today, date)) {
            "今天"
        } else {
            // Future days return an empty label, which leaves their axis slots blank.
            if (date.after(today)) ""
            else SimpleDateFormat("MM/dd", Locale.getDefault()).format(date)
        }
    }

    override fun getEntryLabel(entry: Entry, axis: AxisBase?): String? {
        if (entry != null) {
            val data = entry.data
            if (data != null && data is SportsChartData) {
                val simpleDateFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
                val calendar = Calendar.getInstance()
                calendar.timeInMillis = data.xStartTime
                return simpleDateFormat.format(calendar.time)
            }
        }
        if (entry != null) {
            val calendar: Calendar = Calendar.getInstance()
            calendar.timeInMillis = AppConfig.getChartStartTime()
            // Uses the raw start time rather than its start of day, which doesn't affect the
            // yyyy/MM/dd output.
            calendar.add(Calendar.DAY_OF_MONTH, entry.x.toInt() - 1)
            val date = calendar.time
            return SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(date)
        }
        return "--"
    }

    fun logMessage(msg: String) {
        LogUtils.log(DateAxisValueFormatter::class.java.simpleName + "," + msg)
    }
}
