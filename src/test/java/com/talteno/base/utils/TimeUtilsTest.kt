/*
 * Checks that 3725 s shows as 62 minutes and 90061 s as 25 hours, with no capping. 82 s rounds up
 * to 2 minutes, and an unusable pattern gives an empty string.
 */
package com.talteno.base.utils

import org.junit.Assert.assertEquals
import org.junit.Test

class TimeUtilsTest {

    @Test
    fun formatsDurationsWithoutCappingAndRoundsMinutesUp() {
        assertEquals("62′05″", TimeUtils.formatMinuteSecond(3725))
        assertEquals("25:01:01", TimeUtils.formatHourMinuteSecond(90061))
        assertEquals("2", TimeUtils.toMinutesCeil(82))
        assertEquals("2", TimeUtils.toMinutesCeil(120))
        assertEquals("", TimeUtils.formatDate(0, "not a pattern q"))
    }
}
