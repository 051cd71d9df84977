package com.talteno.phone.ui.main.viewmodel

import com.talteno.phone.ui.main.SettingsEffect
import com.talteno.phone.ui.main.SettingsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class ToastSuccessAction(
    private val syntax: SimpleSyntax<SettingsState, SettingsEffect>
) {
    /**
     * Suspending, so it must run inside a coroutine; the Int result never reaches it.
     */
    suspend operator fun invoke() {
        syntax.postSideEffect(SettingsEffect.ShowMessage("操作成功"))
    }
}
