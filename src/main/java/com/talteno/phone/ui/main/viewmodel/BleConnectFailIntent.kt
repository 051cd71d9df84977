/*
 * Reports a failed BLE connection by posting one result side effect with event -105, passing the
 * given code and error through unchanged.
 */
package com.talteno.phone.ui.main.viewmodel

import com.talteno.phone.ui.main.MainViewState
import com.talteno.phone.ui.main.SettingsEffect
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<MainViewState, SettingsEffect>.bleConnectFailIntent(
    code: Int,
    error: String?
) {
    postSideEffect(SettingsEffect.MainViewEventResult(-105, code, error))
}
