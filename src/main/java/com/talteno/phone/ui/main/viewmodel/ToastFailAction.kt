/*
 * Posts a one-off failure message to the settings screen; ToastStateCallback runs it when setting
 * the toast state fails.
 */
package com.talteno.phone.ui.main.viewmodel

import com.talteno.phone.ui.main.SettingsEffect
import com.talteno.phone.ui.main.SettingsState
import org.orbitmvi.orbit.syntax.Syntax

class ToastFailAction(
    private val syntax: Syntax<SettingsState, SettingsEffect>
) {
    suspend operator fun invoke() {
        syntax.postSideEffect(SettingsEffect.ShowMessage("操作失败"))
    }
}
