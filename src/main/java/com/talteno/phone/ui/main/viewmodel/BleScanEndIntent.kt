/*
 * Posts one result side effect with the fixed values 101 and 0 and a null error, and changes no
 * view state.
 */
package com.talteno.phone.ui.main.viewmodel

import com.talteno.phone.ui.main.MainViewState
import com.talteno.phone.ui.main.SettingsEffect
import org.orbitmvi.orbit.syntax.Syntax

private suspend fun Syntax<MainViewState, SettingsEffect>.bleScanEndIntent() {
    postSideEffect(
        SettingsEffect.MainViewEventResult(101, 0, null)
    )
}
