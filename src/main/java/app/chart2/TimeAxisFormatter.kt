/*
 * Formats an hourly day axis where an entry's x is its hour of day plus one, so x runs from 1 to
 * 24. getXIndex makes that mapping, and getEntryLabel reverses it onto startTime's day to build an
 * hour span. getFormattedValue labels ticks only at the two ends and every six hours. getTitle
 * picks a date heading from startTime or the entry's data, with startTime read from the
 * AxisValueFormatter base.
 */
package app.chart2

import app.chart.AxisValueFormatter
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.Entry
import com.talteno.base.utils.LogUtils
import com.talteno.phone.data.model.response.SportsChartData
import com.talteno.phone.utils.DateUtils2
import java.util.Calendar

/**
 * 坐标轴值格式化器
 */
open class TimeAxisFormatter : AxisValueFormatter() {

    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
        // x 1 is the first hour, so it reads 0:00, and x 24 is the last hour, so it reads 23:59.
        if (value == 1.0f) {
            return "0:00"
        }
        if (value == 24.0f) {
            return "23:59"
        }
        val i = value.toInt()
        // 6, 12 and 18 become "6:00", "12:00" and "18:00". A value like 7.5 truncates to 7 and
        // gets an empty label.
        return if (i <= 24 && i % 6 == 0) {
            "$i:00"
        } else {
            ""
        }
    }

    override fun getXIndex(startTime: Long, currentEntryTime: Long): Float {
        // An entry at 14:30 has hour 14, so x = 15.
        val xCount = DateUtils2.getHourOfDay(currentEntryTime)+ 1
        log("buildXValue>>currentEntryTime=$currentEntryTime,time=${DateUtils2.formatTime(currentEntryTime, "yyyy/MM/dd HH:mm:ss")} xCount=$xCount,")
        return xCount.toFloat()
    }

    override fun getTitle(entry: Entry?, axis: AxisBase?): String {
        // Today's date wins over any entry data.
        if (DateUtils2.isSameDate(startTime, System.currentTimeMillis(),"yyyy/MM/dd")) {
            return "今日"
        }
        entry?.data?.let{
            if(it is SportsChartData){
                return DateUtils2.formatTime(it.xStartTime,"yyyy/MM/dd")
            }
        }
        return DateUtils2.formatTime(startTime,"yyyy/MM/dd")
    }

    override fun getEntryLabel(entry: Entry, axis: AxisBase?): String? {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = startTime
        // If startTime is at midnight, x 15 sets hour 14 and yields 14:00-14:59. Minutes and
        // seconds of startTime are kept.
        calendar[Calendar.HOUR_OF_DAY] = entry.x.toInt() - 1
        // The end is one hour minus one second later, so the span stays inside its hour.
        return "${
            DateUtils2.formatTime(
                calendar.timeInMillis,
                "HH:mm"
            )
        }-${
            DateUtils2.formatTime(
                calendar.timeInMillis + 60 * 60 * 1000 - 1000,
                "HH:mm"
            )
        }"
    }

    override fun getDecimalDigits(): Int {
        return 0
    }

    fun log(msg: String) {
        LogUtils.log(javaClass.simpleName + "," + msg)
    }
}
