/*
 * Posts a failure message saying the phone side succeeded but the glasses were not connected, and
 * asks the user to restart the app.
 */
package com.talteno.phone.ui.main.viewmodel

import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.Syntax
import com.talteno.phone.ui.main.SettingsEffect
import com.talteno.phone.ui.main.SettingsState

class SetApiHostFailLambda(
    private val state: Syntax<SettingsState, SettingsEffect>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        state.postSideEffect(SettingsEffect.ShowMessage("手机成功，眼镜未连接-失败，请重启APP"))
    }
}
