/*
 * Posts a generic operation-failed message to the settings screen as a side effect, without
 * changing SettingsState.
 */
package com.talteno.phone.ui.main.viewmodel

import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.Syntax
import com.talteno.phone.ui.main.SettingsEffect
import com.talteno.phone.ui.main.SettingsState

class SetSceneModeFailLambda(private val state: Syntax<SettingsState, SettingsEffect>) {
    suspend operator fun invoke(scope: CoroutineScope) {
        state.postSideEffect(SettingsEffect.ShowMessage("操作失败"))
    }
}
