/*
 * Posts the message used by SetApiHostCallback.handleSuccess, saying the setting succeeded on both
 * phone and glasses, and asks the user to restart the app.
 */
package com.talteno.phone.ui.main.viewmodel

import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.Syntax
import com.talteno.phone.ui.main.SettingsEffect
import com.talteno.phone.ui.main.SettingsState

class SetApiHostOnSuccessLambda(
    private val state: Syntax<SettingsState, SettingsEffect>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        state.postSideEffect(SettingsEffect.ShowMessage("双端设置成功, 请重启APP"))
    }
}
