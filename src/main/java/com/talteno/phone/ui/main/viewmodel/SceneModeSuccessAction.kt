/*
 * Posts a one-off success message to the settings screen through the captured Orbit syntax after
 * SceneModeCallback reports success.
 */
package com.talteno.phone.ui.main.viewmodel

import com.talteno.phone.ui.main.SettingsEffect
import com.talteno.phone.ui.main.SettingsState
import org.orbitmvi.orbit.syntax.Syntax

class SceneModeSuccessAction(
    private val syntax: Syntax<SettingsState, SettingsEffect>
) {
    suspend operator fun invoke() {
        syntax.postSideEffect(SettingsEffect.ShowMessage("操作成功"))
    }
}
