/*
 * Posts a ShowMessage side effect for a failed OTA update; code 3 with message "timeout" yields
 * "ota update fail,code:3,message:timeout".
 */
package com.talteno.phone.ui.main.viewmodel

import com.talteno.phone.ui.main.SettingsEffect
import com.talteno.phone.ui.main.SettingsState
import org.orbitmvi.orbit.syntax.Syntax

suspend fun otaFailCoroutine(
    syntax: Syntax<SettingsState, SettingsEffect>,
    code: Int,
    message: String
) =
    syntax.postSideEffect(SettingsEffect.ShowMessage("ota update fail,code:$code,message:$message"))
