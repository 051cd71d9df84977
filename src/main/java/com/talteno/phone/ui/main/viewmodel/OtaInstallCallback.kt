/*
 * Reports the result of an over-the-air install back to the settings screen by logging each
 * success or failure through the view model and posting it as a ShowMessage side effect.
 */
package com.talteno.phone.ui.main.viewmodel

import androidx.lifecycle.viewModelScope
import com.talteno.phone.data.bluetooth.BluetoothCallback
import com.talteno.phone.ui.main.SettingsEffect
import com.talteno.phone.ui.main.SettingsState
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.Syntax

class OtaInstallCallback(
    private val model: SettingsViewModel,
    private val state: Syntax<SettingsState, SettingsEffect>
) : BluetoothCallback<String> {
    override fun onError(code: Int, msg: String?) {
        model.apply {
            logDebug("ota install fail,code:${code},message:${msg}")
            // postSideEffect suspends, so a coroutine in viewModelScope is needed here; it is
            // cancelled if the view model is cleared before it runs.
            viewModelScope.launch {
                state.postSideEffect(SettingsEffect.ShowMessage("ota install fail,code:${code},message:${msg}"))
            }
        }
    }

    override fun onSuccess(data: String) {
        model.apply {
            logDebug("ota install success,data:${data}")
            viewModelScope.launch {
                state.postSideEffect(SettingsEffect.ShowMessage("ota install success,data:${data}"))
            }
        }
    }
}
