/*
 * Persists upgrade info and a per-file popup record as JSON strings in DataStoreUtils under two
 * keys, read back with Gson. Each getter returns null if parsing throws, and each setter stores an
 * empty string for null. recordUpgradePopup reads the current record, then either starts a new one
 * or updates the existing one, and writes it back.
 */
package com.talteno.phone.ui.upgrade

import com.google.gson.Gson
import com.talteno.phone.data.db.DataStoreUtils
import com.talteno.phone.data.model.AppUpgradeNotificationRecord
import com.talteno.phone.data.model.response.AppUpgradeData
import com.talteno.phone.utils.toJson2

private const val INFO_KEY = "UPGRADE_INFO"
private const val NOTIFICATION_RECORD_KEY = "UPGRADE_NOTIFICATION_RECORD"

object AppUpgradeCache {
    fun getUpgradeData(): AppUpgradeData? {
        val string = DataStoreUtils.getString(INFO_KEY)
        @Suppress("TooGenericExceptionCaught")
        return try {
            Gson().fromJson(string, AppUpgradeData::class.java)
        } catch (e: Exception) {
            null
        }
    }

    fun getUpgradeNotificationRecord(): AppUpgradeNotificationRecord? {
        val string = DataStoreUtils.getString(NOTIFICATION_RECORD_KEY)

        @Suppress("TooGenericExceptionCaught")
        return try {
            Gson().fromJson(string, AppUpgradeNotificationRecord::class.java)
        } catch (e: Exception) {
            null
        }
    }

    fun setUpgradeNotificationRecord(record: AppUpgradeNotificationRecord?) {
        val string = record?.toJson2() ?: ""
        DataStoreUtils.setString(NOTIFICATION_RECORD_KEY, string)
    }

    fun recordUpgradePopup(data: AppUpgradeData, isUserTrigger: Boolean) {
        // Popups the user asked for leave the record untouched, so they neither add to popupCount
        // nor push back the next popup time.
        if (isUserTrigger) return
        var record = getUpgradeNotificationRecord()
        // A missing record, or one for a different fileId, restarts counting at 1. popupInterval
        // is read as hours and turned into milliseconds, so 24 puts the next popup 86,400,000 ms
        // after now.
        if (record == null || record.fileId != data.fileId) {
            record = AppUpgradeNotificationRecord(
                1,
                System.currentTimeMillis() + data.popupInterval * 60 * 60 * 1000,
                data.fileId,
            )
        } else {
            record.popupCount++
            record.nextPopupTimestamps = System.currentTimeMillis() + data.popupInterval * 60 * 60 * 1000
        }
        setUpgradeNotificationRecord(record)
    }

    fun setUpgradeData(data: AppUpgradeData?) {
        val string = data?.toJson2() ?: ""
        DataStoreUtils.setString(INFO_KEY, string)
    }
}
