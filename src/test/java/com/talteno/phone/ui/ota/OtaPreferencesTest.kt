/*
 * Checks how OtaPreferences.recordPopupShown records automatic popups. A check the user started
 * records nothing, repeated popups of one firmware add up and push the next allowed popup at least
 * the interval ahead, and a different fileId starts a new count. AppConfig is given the
 * application context first, because the record is stored through it.
 */
package com.talteno.phone.ui.ota

import com.talteno.phone.data.model.response.OtaData
import com.talteno.phone.utils.AppConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The OTA notice's popup record (SecondOtaFragment records each automatic showing). */
@RunWith(RobolectricTestRunner::class)
class OtaPreferencesTest {

    @Test
    fun countsAutomaticPopupsPerFirmwareOnly() {
        AppConfig.setContext(RuntimeEnvironment.getApplication())
        OtaPreferences.setOtaNotificationRecord(null)
        val data = OtaData("1.3.0", "ota-10300", "glasses-1.3.0.bin", 2097152, "md5", 0, 1, 2, 12)

        // A check the user asked for is not a popup.
        OtaPreferences.recordPopupShown(data, true)
        assertNull(OtaPreferences.getOtaNotificationRecord())

        val before = System.currentTimeMillis()
        OtaPreferences.recordPopupShown(data, false)
        OtaPreferences.recordPopupShown(data, false)
        val record = OtaPreferences.getOtaNotificationRecord()!!
        assertEquals(2, record.popupCount)
        assertEquals("ota-10300", record.fileId)
        // The last OtaData argument, 12, is the interval in hours, so the next popup is at least
        // 12 × 3600 × 1000 = 43,200,000 ms after the time taken before recording.
        assertTrue(record.nextPopupTimestamps >= before + 12 * 3600 * 1000)

        // Another firmware starts its own count.
        OtaPreferences.recordPopupShown(data.copy(fileId = "ota-10400"), false)
        // The count is 1, not 3, because the record follows only the latest fileId.
        assertEquals(1, OtaPreferences.getOtaNotificationRecord()!!.popupCount)
    }
}
