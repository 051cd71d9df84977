package com.talteno.phone.ui.main.viewmodel

import com.talteno.phone.ui.main.SettingsEffect
import com.talteno.phone.ui.main.SettingsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Reports the OTA check result to the UI as a message that includes the raw data value.
 */
internal suspend fun OtaCheckSuccessCoroutine(
    simpleSyntax: SimpleSyntax<SettingsState, SettingsEffect>,
    data: Int
) {
    simpleSyntax.postSideEffect(SettingsEffect.ShowMessage("ota check success,data:$data"))
}
