/*
 * Clears both stored OTA records by writing null to each preference.
 */
package com.talteno.phone.ui.main.viewmodel

import com.talteno.phone.ui.ota.OtaPreferences

internal fun ClearOtaRecordCoroutine() {
    OtaPreferences.setOtaData(null)
    OtaPreferences.setOtaNotificationRecord(null)
}
