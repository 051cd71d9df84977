/*
 * Posts a fixed message side effect, then applies RegisteredReducer, so the message goes out
 * before the state update.
 */
package com.talteno.phone.ui.main.viewmodel

import com.talteno.phone.ui.main.MainViewState
import com.talteno.phone.ui.main.SettingsEffect
import org.orbitmvi.orbit.syntax.Syntax

class Register {
    suspend fun Syntax<MainViewState, SettingsEffect>.invoke() {
        postSideEffect(SettingsEffect.ShowMessage("点击了注册"))
        reduce(RegisteredReducer)
    }
}
