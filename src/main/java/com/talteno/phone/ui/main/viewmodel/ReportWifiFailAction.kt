package com.talteno.phone.ui.main.viewmodel

import com.talteno.phone.ui.main.SettingsEffect
import com.talteno.phone.ui.main.SettingsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Posts a message effect only; no state is reduced.
 */
class ReportWifiFailAction(
    private val syntax: SimpleSyntax<SettingsState, SettingsEffect>
) {
    suspend fun invoke() {
        syntax.postSideEffect(SettingsEffect.ShowMessage("无法连接眼镜热点"))
    }
}
