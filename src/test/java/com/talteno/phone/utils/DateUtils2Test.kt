/*
 * Checks DateUtils2's calendar helpers on fixed instants in the Asia/Shanghai zone. The zone is
 * set before each test and restored after it, so day and week edges fall at local midnight on any
 * machine. Instants come from parseTime on text, so each case reads as a wall-clock time.
 */
package com.talteno.phone.utils

import java.util.TimeZone
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class DateUtils2Test {
    /**
     * Captured when JUnit builds the instance, which it does for each test, and restored in
     * tearDown.
     */
    private val saved = TimeZone.getDefault()
    private val pattern = "yyyy-MM-dd HH:mm:ss"

    @Before
    fun setUp() = TimeZone.setDefault(TimeZone.getTimeZone("Asia/Shanghai"))

    @After
    fun tearDown() = TimeZone.setDefault(saved)

    private fun t(text: String) = DateUtils2.parseTime(text, pattern)

    @Test
    fun boundaries() {
        // Day, month and week edges.
        assertEquals(t("2024-03-05 00:00:00"), DateUtils2.getStartOfDay(t("2024-03-05 23:59:59")))
        assertTrue(DateUtils2.isSameDate(t("2024-03-05 00:00:00"), t("2024-03-05 23:59:59"), "yyyy/MM/dd"))
        assertFalse(DateUtils2.isSameDate(t("2024-03-05 23:59:59"), t("2024-03-06 00:00:00"), "yyyy/MM/dd"))
        assertFalse(DateUtils2.isSameDate(null, 0L, "yyyy/MM/dd"))
        // 2024 is a leap year, so February has 29 days.
        assertEquals(29, DateUtils2.getDaysInMonth(2024, 2))
        assertEquals(28, DateUtils2.getDaysInMonth(2023, 2))
        assertEquals(31, DateUtils2.getDaysOfMonth(t("2024-12-31 12:00:00")))
        // Midnight on the first of the month gives exactly 1.
        assertEquals(1f, DateUtils2.getDayOffset(t("2024-03-01 00:00:00")))
        // Months are counted by calendar month: Nov 1 to Nov 30 gives 0, and Nov 30 to Jan 1 gives
        // 2 though only 32 days pass.
        assertEquals(0, DateUtils2.monthDiff(t("2024-11-01 00:00:00"), t("2024-11-30 23:59:59")))
        assertEquals(2, DateUtils2.monthDiff(t("2024-11-30 00:00:00"), t("2025-01-01 00:00:00")))
        // 2024-03-04 is a Monday, 03-10 the Sunday of the same week.
        assertEquals(0, DateUtils2.weeksDiff(t("2024-03-04 00:00:00"), t("2024-03-10 23:59:59")))
        // One second across Sunday into Monday gives a week of difference, so weeks start on
        // Monday.
        assertEquals(1, DateUtils2.weeksDiff(t("2024-03-10 23:59:59"), t("2024-03-11 00:00:00")))
        assertEquals(23, DateUtils2.getHourOfDay(t("2024-03-05 23:59:59")))
        assertEquals(1, DateUtils2.compareTime(2L, 1L))
        assertEquals(0, DateUtils2.compareTime(1L, 1L))
        assertEquals(-1, DateUtils2.compareTime(0L, 1L))
        // Unparseable text gives 0 instead of throwing.
        assertEquals(0L, DateUtils2.parseTime("not a date", pattern))
        assertEquals(5000L, DateUtils2.clampTime(Long.MAX_VALUE, 5000L, TimeUnit.SECONDS))
        // 7_500 becomes 7, so the input is divided by 1000 and truncated; Long.MAX_VALUE is capped
        // at 5000, and a negative value becomes 0.
        assertEquals(7L, DateUtils2.clampTime(7_500L, 5000L, TimeUnit.SECONDS))
        assertEquals(0L, DateUtils2.clampTime(-1L, 5000L, TimeUnit.SECONDS))
        // 3661 s is 1 h 1 min 1 s. Under an hour only minutes and seconds are shown, both
        // zero-padded, so 59 s becomes "00:59".
        assertEquals("1:01:01", DateUtils2.formatDurationText(3661L))
        assertEquals("00:59", DateUtils2.formatDurationText(59L))
    }
}
