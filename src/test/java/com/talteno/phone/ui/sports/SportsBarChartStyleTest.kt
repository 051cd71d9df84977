/*
 * Checks how SportsBarChartStyle places SportsChartData periods on LwkBarChart's entries for the
 * DAY, WEEK and YEAR dimensions, reading the bar heights back from the chart's first data set.
 * Each case clears the chart and sets a new style before updateData, so the entries of one
 * dimension never carry into the next. Every time is built from the start of today, so the checks
 * hold on whatever day the test runs.
 */
package com.talteno.phone.ui.sports

import android.view.ContextThemeWrapper
import com.github.mikephil.charting.data.BarEntry
import com.talteno.phone.R
import com.talteno.phone.data.model.response.SportsChartData
import com.talteno.phone.utils.AppConfig
import com.talteno.phone.utils.DateUtils2
import com.talteno.phone.view.customchart.sportchart.LwkBarChart
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The sports home's bar charts: with the style of a dimension, each period the server sends lands
 * on its own bar (an hour of today, a day, a month), the newest period on the last bar before
 * the chart's end padding.
 */
@RunWith(RobolectricTestRunner::class)
class SportsBarChartStyleTest {

    private lateinit var chart: LwkBarChart

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        AppConfig.setContext(app)
        chart = LwkBarChart(ContextThemeWrapper(app, R.style.AppTheme))
    }

    /**
     * Drops the final entry, so the list holds only the real bars, in x order, with each bar's
     * height taken from BarEntry.y.
     */
    private fun bars(): List<Float> {
        val set = chart.data.getDataSetByIndex(0)
        // The style adds one padding entry after the last bar.
        return (0 until set.entryCount - 1).map { (set.getEntryForIndex(it) as BarEntry).y }
    }

    /**
     * Moves a time by calendar fields rather than fixed milliseconds, so a day shift stays at
     * midnight.
     */
    private fun shifted(time: Long, field: Int, amount: Int) =
        Calendar.getInstance().apply { timeInMillis = time; add(field, amount) }.timeInMillis

    @Test
    fun eachPeriodOnItsBar() {
        val today = DateUtils2.getStartOfDay(System.currentTimeMillis())

        chart.setStyle(SportsBarChartStyle(SportsDimension.WEEK))
        // Two periods: the whole of two days ago, which ends one millisecond before today, and the
        // whole of today. Yesterday has no data, so the last three bars read 3, 0 and 5, which
        // shows that a missing day becomes a zero bar and is not skipped.
        chart.updateData(listOf(
            SportsChartData(shifted(today, Calendar.DAY_OF_MONTH, -2), today - 1, 3f),
            SportsChartData(today, shifted(today, Calendar.DAY_OF_MONTH, 1) - 1, 5f),
        ))
        var y = bars()
        assertEquals(listOf(3f, 0f, 5f), y.takeLast(3))

        chart.clear()
        chart.setStyle(SportsBarChartStyle(SportsDimension.DAY))
        // The first hour of today (a later hour could still be in the future, which the chart skips).
        chart.updateData(listOf(SportsChartData(today, today + 3_600_000L - 1, 2f)))
        y = bars()
        assertEquals(25, y.size) // x 0 and one bar per hour
        // Index 0 is the x 0 slot, so the first hour of today lands at index 1.
        assertEquals(2f, y[1])
        assertEquals(2f, y.sum())

        chart.clear()
        chart.setStyle(SportsBarChartStyle(SportsDimension.YEAR))
        // The first day of this month at midnight, since today is already a day start. The YEAR
        // style puts this month on the last real bar.
        val thisMonth = Calendar.getInstance().apply { timeInMillis = today; set(Calendar.DAY_OF_MONTH, 1) }.timeInMillis
        chart.updateData(listOf(SportsChartData(thisMonth, today, 9f)))
        assertEquals(9f, bars().last())
    }
}
