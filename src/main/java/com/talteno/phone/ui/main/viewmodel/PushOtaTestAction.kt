/*
 * Exposes a suspend invoke that takes the settings Orbit Syntax, giving access to state and side
 * effects.
 */
package com.talteno.phone.ui.main.viewmodel

import com.talteno.phone.ui.main.SettingsEffect
import com.talteno.phone.ui.main.SettingsState
import org.orbitmvi.orbit.syntax.Syntax

class PushOtaTestAction {
    suspend fun invoke(syntax: Syntax<SettingsState, SettingsEffect>) {
    }
}
