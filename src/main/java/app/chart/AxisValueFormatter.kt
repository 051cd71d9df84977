/*
 * Maps times inside the range given to setTimeRange onto numbered x slots and labels them;
 * subclasses supply getFormattedValue and may change the unit by overriding getXIndex and
 * daysBetween, which getDayCount also goes through. Until setTimeRange is called both ends are 0,
 * so the count and the title are taken from the epoch.
 */
package app.chart

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.talteno.phone.utils.DateUtils2

/**
 * The x axis of the sports charts: x is a 1-based slot counted from startTime (a day unless a
 * subclass says otherwise); subclasses say how a time maps to a slot and how a slot is labelled.
 */
abstract class AxisValueFormatter : IAxisValueFormatter {

    var startTime: Long = 0

    var endTime: Long = 0

    /** The range the chart shows now. */
    fun setTimeRange(startTime: Long, endTime: Long) {
        this.startTime = startTime
        this.endTime = endTime
    }

    /** The slot of an entry's time: its day counted from startTime's day, starting at 1. */
    open fun getXIndex(startTime: Long, currentEntryTime: Long): Float {
        return daysBetween(startTime, currentEntryTime)
    }

    /** Days from startTime's day to endTime's day, both counted. */
    open fun daysBetween(startTime: Long, endTime: Long): Float {
        // Both times are cut to the start of their day before subtracting, so the hour does not
        // matter: an entry two days after startTime's day gives 2 × 86,400,000 ms / 86,400,000 =
        // 2, plus 1, which is slot 3.
        return ((DateUtils2.getStartOfDay(endTime) - DateUtils2.getStartOfDay(startTime)) / (24 * 60 * 60 * 1000)).toFloat() + 1
    }

    /** The number of slots in the range. */
    open fun getDayCount(): Int {
        return daysBetween(startTime, endTime).toInt()
    }

    /** The label of one entry, as its marker shows it. */
    open fun getEntryLabel(entry: Entry, axis: AxisBase?): String? {
        return getFormattedValue(entry.x, axis)
    }

    /** The chart's title for the range. */
    open fun getTitle(entry: Entry?, axis: AxisBase?): String {
        return DateUtils2.formatTime(startTime, "yyyy/MM/dd")
    }

    open fun getDecimalDigits(): Int {
        return 0
    }
}
