/*
 * Posts a ShowMessage side effect for a successful OTA check; for example, data 3 shows "ota check
 * success,data:3".
 */
package com.talteno.phone.ui.main.viewmodel

import com.talteno.phone.ui.main.SettingsEffect
import com.talteno.phone.ui.main.SettingsState
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun OtaCheckSuccessCoroutine(
    simpleSyntax: Syntax<SettingsState, SettingsEffect>,
    data: Int
) {
    simpleSyntax.postSideEffect(SettingsEffect.ShowMessage("ota check success,data:$data"))
}
