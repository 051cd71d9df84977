/*
 * Handles the result of a sport data fetch: a success writes the RealtimeSportData to the log,
 * while an error does nothing.
 */
package com.talteno.phone.ui.main.viewmodel

import com.talteno.base.utils.LogUtils
import com.talteno.phone.data.bluetooth.BluetoothCallback
import com.talteno.phone.data.bluetooth.model.RealtimeSportData

class SportsSyncCallback : BluetoothCallback<RealtimeSportData> {

    override fun onError(code: Int, msg: String?) {
    }

    override fun onSuccess(data: RealtimeSportData) {
        LogUtils.log("SettingsViewModel>>>>syncSports>>data=$data")
    }
}
