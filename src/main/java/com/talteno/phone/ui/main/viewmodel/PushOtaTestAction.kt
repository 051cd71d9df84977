package com.talteno.phone.ui.main.viewmodel

import com.talteno.phone.ui.main.SettingsEffect
import com.talteno.phone.ui.main.SettingsState
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

class PushOtaTestAction {
    suspend fun invoke(syntax: SimpleSyntax<SettingsState, SettingsEffect>) {
    }
}
