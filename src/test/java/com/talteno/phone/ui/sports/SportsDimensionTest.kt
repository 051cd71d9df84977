/*
 * Pins SportsDimension.range and SportsDimension.before to fixed calendar dates. The expected
 * bounds are built with Calendar in the JVM's default time zone, the same way the code under test
 * sees them. range ends at the last millisecond of the given day, and before ends one millisecond
 * before the start it is given.
 */
package com.talteno.phone.ui.sports

import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test

/** The time ranges the sports charts ask the server for, and the earlier range that load-more asks for. */
class SportsDimensionTest {

    /**
     * clear() zeroes every field, milliseconds included, before set. The month is taken 1-based
     * and shifted because Calendar months are 0-based.
     */
    private fun at(year: Int, month: Int, day: Int, hour: Int = 0): Long = Calendar.getInstance().apply {
        clear(); set(year, month - 1, day, hour, 0, 0)
    }.timeInMillis

    @Test
    fun rangesEndTodayAndReachBackOneDimension() {
        val now = at(2026, 3, 15, 14)
        val endOfToday = at(2026, 3, 16) - 1
        assertEquals(at(2026, 3, 15) to endOfToday, SportsDimension.range(SportsDimension.DAY, now))
        assertEquals(at(2026, 3, 9) to endOfToday, SportsDimension.range(SportsDimension.WEEK, now))
        assertEquals(at(2026, 2, 14) to endOfToday, SportsDimension.range(SportsDimension.MONTH, now))
        // Twelve whole months, this one included.
        assertEquals(at(2025, 4, 1) to endOfToday, SportsDimension.range(SportsDimension.YEAR, now))
    }

    @Test
    fun loadMoreAsksForTheRangeJustBefore() {
        val weekStart = at(2026, 3, 9)
        // Each before range reaches back one dimension from the given start, for example a week
        // from March 9 starts on March 2.
        assertEquals(at(2026, 3, 2) to weekStart - 1, SportsDimension.before(SportsDimension.WEEK, weekStart))
        assertEquals(at(2026, 2, 7) to weekStart - 1, SportsDimension.before(SportsDimension.MONTH, weekStart))
        val yearStart = at(2025, 4, 1)
        assertEquals(at(2024, 4, 1) to yearStart - 1, SportsDimension.before(SportsDimension.YEAR, yearStart))
    }
}
