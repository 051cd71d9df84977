/*
 * A reducer that copies the current state with only registerStr set to a fixed text, so every
 * other field carries over unchanged.
 */
package com.talteno.phone.ui.main.viewmodel

import com.talteno.phone.ui.main.MainViewState
import org.orbitmvi.orbit.syntax.IntentContext

object RegisteredReducer : (IntentContext<MainViewState>) -> MainViewState {
    override fun invoke(context: IntentContext<MainViewState>): MainViewState = context.state.copy(
        registerStr = "账号已注册...",
    )
}
