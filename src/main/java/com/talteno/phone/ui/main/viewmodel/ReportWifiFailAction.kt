/*
 * Posts a ShowMessage side effect with fixed text through the held Syntax when WifiConnectCallback
 * reports a failed connection.
 */
package com.talteno.phone.ui.main.viewmodel

import com.talteno.phone.ui.main.SettingsEffect
import com.talteno.phone.ui.main.SettingsState
import org.orbitmvi.orbit.syntax.Syntax

class ReportWifiFailAction(
    private val syntax: Syntax<SettingsState, SettingsEffect>
) {
    suspend fun invoke() {
        syntax.postSideEffect(SettingsEffect.ShowMessage("无法连接眼镜热点"))
    }
}
