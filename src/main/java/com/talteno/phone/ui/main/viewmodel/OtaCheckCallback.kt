/*
 * Bluetooth callback for an OTA check that logs each result and then hands it to a suspend
 * handler, one for failure and one for success, inside the view model's scope.
 */
package com.talteno.phone.ui.main.viewmodel

import androidx.lifecycle.viewModelScope
import com.talteno.phone.data.bluetooth.BluetoothCallback
import com.talteno.phone.ui.main.SettingsEffect
import com.talteno.phone.ui.main.SettingsState
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.Syntax

class OtaCheckCallback(
    private val SettingsViewModel: SettingsViewModel,
    private val simpleSyntax: Syntax<SettingsState, SettingsEffect>
) : BluetoothCallback<Int> {
    override fun onError(code: Int, msg: String?) {
        SettingsViewModel.logDebug("ota check fail,code:$code,message:$msg")
        // The callbacks aren't suspend functions, so each one launches a coroutine in
        // viewModelScope, which is cancelled when the view model is cleared.
        SettingsViewModel.viewModelScope.launch {
            otaCheckFailCoroutine(simpleSyntax, code, msg)
        }
    }

    override fun onSuccess(data: Int) {
        SettingsViewModel.logDebug("ota check success,data:$data")
        SettingsViewModel.viewModelScope.launch {
            OtaCheckSuccessCoroutine(simpleSyntax,data)
        }
    }
}
