/*
 * Posts a ShowMessage side effect through the Orbit bridge with the check-failure code and
 * message; a null message prints as "null".
 */
package com.talteno.phone.ui.main.viewmodel

import com.talteno.phone.ui.main.SettingsEffect
import com.talteno.phone.ui.main.SettingsState
import org.orbitmvi.orbit.syntax.Syntax

suspend fun otaCheckFailCoroutine(
    bridge: Syntax<SettingsState, SettingsEffect>, code: Int, message: String?
) {
    bridge.postSideEffect(SettingsEffect.ShowMessage("ota check fail,code:$code,message:$message"))
}
