/*
 * Stores OTA update data and an OTA popup record as JSON strings in DataStoreUtils under two fixed
 * keys, reading them back with Gson. Each getter returns null when parsing throws, and each setter
 * stores an empty string for null. recordPopupShown reads the current record, updates or replaces
 * it, then writes it back.
 */
package com.talteno.phone.ui.ota

import com.google.gson.Gson
import com.talteno.phone.data.db.DataStoreUtils
import com.talteno.phone.data.model.OtaNotificationRecord
import com.talteno.phone.data.model.response.OtaData
import com.talteno.phone.utils.toJson2

object OtaPreferences {
    private const val OTA_INFO_KEY = "OTA_INFO"
    private const val OTA_NOTIFICATION_RECORD_KEY = "OTA_NOTIFICATION_RECORD"

    fun getOtaData(): OtaData? {
        val ota = DataStoreUtils.getString(OTA_INFO_KEY)
        return try {
            Gson().fromJson(ota, OtaData::class.java)
        } catch (_: Exception) {
            null
        }
    }

    fun setOtaData(data: OtaData?) {
        DataStoreUtils.setString(OTA_INFO_KEY, data?.toJson2() ?: "")
    }

    fun getOtaNotificationRecord(): OtaNotificationRecord? {
        val record = DataStoreUtils.getString(OTA_NOTIFICATION_RECORD_KEY)
        return try {
            Gson().fromJson(record, OtaNotificationRecord::class.java)
        } catch (_: Exception) {
            null
        }
    }

    fun setOtaNotificationRecord(record: OtaNotificationRecord?) {
        DataStoreUtils.setString(
            OTA_NOTIFICATION_RECORD_KEY, record?.toJson2() ?: ""
        )
    }

    /**
     * Counts an automatic OTA popup and schedules the next one
     * (popupInterval is given in hours). User-triggered checks are not recorded.
     */
    fun recordPopupShown(data: OtaData, isUserTrigger: Boolean) {
        if (isUserTrigger) return
        val record = getOtaNotificationRecord()
        // A missing record or a new fileId restarts the count at 1; with popupInterval 24 the next
        // popup is now plus 86,400,000 ms.
        val newRecord = if (record == null || record.fileId != data.fileId) {
            OtaNotificationRecord(
                popupCount = 1,
                nextPopupTimestamps = System.currentTimeMillis() + data.popupInterval * 3600 * 1000,
                fileId = data.fileId
            )
        } else {
            // The stored record is changed in place and only persists through the write below.
            record.popupCount += 1
            record.nextPopupTimestamps =
                System.currentTimeMillis() + data.popupInterval * 3600 * 1000
            record
        }
        setOtaNotificationRecord(newRecord)
    }
}
