/*
 * Bluetooth callback that only logs the outcome, either the error code and message or the returned
 * Int, through the view model's debug log.
 */
package com.talteno.phone.ui.main.viewmodel

import com.talteno.phone.data.bluetooth.BluetoothCallback

class NewUserBleCallback(private val SettingsViewModel: SettingsViewModel) : BluetoothCallback<Int> {
    override fun onError(code: Int, msg: String?) {
        SettingsViewModel.logDebug("NewUserStepBleClient>onFail>$code,$msg")
    }

    override fun onSuccess(data: Int) {
        SettingsViewModel.logDebug("NewUserStepBleClient>onSuccess>$data")
    }
}
