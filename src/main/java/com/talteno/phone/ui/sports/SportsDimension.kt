/*
 * Computes the time range of each chart dimension in local time, always ending at the last
 * millisecond of today. It also gives the equal range just before a start, and fixes the matching
 * bar layouts. The heart-rate and step chart styles reuse that layout by delegation while keeping
 * their own chart look.
 */
package com.talteno.phone.ui.sports

import app.chart.AxisValueFormatter
import app.chart.BarChartSetup
import app.chart.DateAxisValueFormatter
import app.chart.MonthAxisFormatter
import app.chart2.TimeAxisFormatter
import com.talteno.phone.utils.AppConfig
import com.talteno.phone.utils.DateUtils2
import java.util.Calendar

/**
 * The time range of each chart dimension ("day", "week", "month", "year") as the sports charts
 * ask the server for it, ending at the end of today.
 */
object SportsDimension {
    const val DAY = "day"
    const val WEEK = "week"
    const val MONTH = "month"
    const val YEAR = "year"

    /** [startTime, endTime] of the dimension: today; the last 7 days; the last 30 days; the last 12 months. */
    fun range(dimension: String, now: Long = System.currentTimeMillis()): Pair<Long, Long> {
        // Midnight of the current local day, call it T. Every range is built from T.
        val today = DateUtils2.getStartOfDay(now)
        // Start of tomorrow minus 1 ms, so the end is inclusive. For example, T + 1 day − 1 ms.
        val end = shift(today, Calendar.DAY_OF_MONTH, 1) - 1
        val start = when (dimension) {
            // Minus 6 because today counts, which gives 7 days: T − 6 days up to the end of today.
            WEEK -> shift(today, Calendar.DAY_OF_MONTH, -6)
            // Minus 29 gives 30 days including today.
            MONTH -> shift(today, Calendar.DAY_OF_MONTH, -29)
            // Moves to the 1st of the current month at midnight, then back 11 months. That yields
            // 12 whole months, the current one included.
            YEAR -> Calendar.getInstance().apply {
                timeInMillis = today
                set(Calendar.DAY_OF_MONTH, 1)
                add(Calendar.MONTH, -11)
            }.timeInMillis
            else -> today
        }
        return start to end
    }

    /** The range of the same length just before [start]: 7 days, 30 days or 12 months. */
    fun before(dimension: String, start: Long): Pair<Long, Long> {
        // Any dimension other than week, month or year steps back one day, matching the single day
        // of "day".
        val earlier = when (dimension) {
            WEEK -> shift(start, Calendar.DAY_OF_MONTH, -7)
            MONTH -> shift(start, Calendar.DAY_OF_MONTH, -30)
            YEAR -> shift(start, Calendar.MONTH, -12)
            else -> shift(start, Calendar.DAY_OF_MONTH, -1)
        }
        // Ending 1 ms before start keeps the two ranges from overlapping. For example, a week
        // starting at S gives S − 7 days to S − 1 ms.
        return earlier to start - 1
    }

    /**
     * Calendar steps in the default time zone, so a day shift moves by local calendar days rather
     * than a fixed 24 hours.
     */
    private fun shift(time: Long, field: Int, amount: Int): Long =
        Calendar.getInstance().apply { timeInMillis = time; add(field, amount) }.timeInMillis
}

/** A chart fragment of the sports home or a sport's detail, shown for one dimension at a time. */
interface DimensionChart {
    /**
     * Called with one of the SportsDimension constants each time the host's selector changes.
     */
    fun showDimension(dimension: String)
}

/**
 * The bar layout of one dimension: a bar per hour of today, per day since the chart start time
 * (week and month), or per month since it (year).
 */
class SportsBarChartStyle(private val dimension: String) : BarChartSetup() {

    /**
     * The formatter's time range is fixed when the style is built. A style therefore only fits the
     * day it was made on, and the charts build a new one on each load.
     */
    private val formatter: AxisValueFormatter = when (dimension) {
        SportsDimension.YEAR -> MonthAxisFormatter()
        SportsDimension.WEEK, SportsDimension.MONTH -> DateAxisValueFormatter()
        else -> TimeAxisFormatter()
    }.apply {
        val (start, end) = SportsDimension.range(dimension)
        setTimeRange(start, end)
    }

    /**
     * The day chart spaces by 4. Every other dimension spaces by its label count.
     */
    override fun getXAxisSpacing(): Int = if (dimension == SportsDimension.DAY) 4 else getLabelCount()

    override fun getBarWidth(): Float = 0.5f

    /**
     * Day has one bar per hour. Year counts the months from the chart start time to now plus one,
     * so the current month is included. Week and month count days from the chart start time as the
     * formatter measures them.
     */
    override fun getBarCount(): Int = when (dimension) {
        SportsDimension.DAY -> 24
        SportsDimension.YEAR -> DateUtils2.monthDiff(AppConfig.getChartStartTime(), System.currentTimeMillis()) + 1
        else -> formatter.daysBetween(AppConfig.getChartStartTime(), System.currentTimeMillis()).toInt()
    }

    /**
     * These match the lengths produced by `range`: 24 hours, 7 days, 30 days, 12 months.
     */
    override fun getLabelCount(): Int = when (dimension) {
        SportsDimension.DAY -> 24
        SportsDimension.WEEK -> 7
        SportsDimension.MONTH -> 30
        else -> 12
    }

    override fun getXAxisFormatter(): AxisValueFormatter = formatter
}

/** The heart-rate chart's look (bars from lowest to highest) with the bar layout of one dimension. */
class SportsHeartRateChartStyle(dimension: String) :
    com.talteno.phone.view.customchart.heartratechart.HeartRateChartStyle() {
    /**
     * The class already extends its chart's own style class, so the shared layout is delegated to
     * rather than inherited.
     */
    private val bars = SportsBarChartStyle(dimension)
    override fun getXAxisSpacing(): Int = bars.getXAxisSpacing()
    override fun getBarWidth(): Float = bars.getBarWidth()
    override fun getBarCount(): Int = bars.getBarCount()
    override fun getLabelCount(): Int = bars.getLabelCount()
    override fun getXAxisFormatter(): AxisValueFormatter = bars.getXAxisFormatter()
}

/** The step chart's look with the bar layout of one dimension. */
class SportsStepChartStyle(dimension: String) :
    com.talteno.phone.view.customchart.stepchart.StepChartStyle() {
    private val bars = SportsBarChartStyle(dimension)
    override fun getXAxisSpacing(): Int = bars.getXAxisSpacing()
    override fun getBarWidth(): Float = bars.getBarWidth()
    override fun getBarCount(): Int = bars.getBarCount()
    override fun getLabelCount(): Int = bars.getLabelCount()
    override fun getXAxisFormatter(): AxisValueFormatter = bars.getXAxisFormatter()
}
