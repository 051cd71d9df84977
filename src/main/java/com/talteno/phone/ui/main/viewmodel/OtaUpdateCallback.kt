/*
 * Reports the outcome of an OTA update as a Bluetooth callback. Both error and success are logged
 * through the view model and shown to the user as a ShowMessage side effect.
 */
package com.talteno.phone.ui.main.viewmodel

import androidx.lifecycle.viewModelScope
import com.talteno.phone.data.bluetooth.BluetoothCallback
import com.talteno.phone.ui.main.SettingsEffect
import com.talteno.phone.ui.main.SettingsState
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.Syntax

class OtaUpdateCallback(
    private val viewModel: SettingsViewModel,
    private val bridge: Syntax<SettingsState, SettingsEffect>
) : BluetoothCallback<String> {
    override fun onError(code: Int, msg: String?) {
        viewModel.logDebug("ota update fail,code:$code,message:$msg")
        // The overrides are not suspend functions, so the suspending postSideEffect needs a
        // coroutine. viewModelScope is cancelled when the view model is cleared, so a message
        // launched after that never posts.
        viewModel.viewModelScope.launch {
            bridge.postSideEffect(SettingsEffect.ShowMessage("ota update fail,code:$code,message:$msg"))
        }
    }


    override fun onSuccess(data: String) {
        viewModel.logDebug("ota update success,data:$data")
        viewModel.viewModelScope.launch {
            bridge.postSideEffect(SettingsEffect.ShowMessage("ota update success,data:$data"))
        }

    }

}
