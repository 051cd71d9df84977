/*
 * Returns a copy of the current SettingsState with otaEnabled and otaTesting both true, the
 * opposite of ClearOtaReducer.
 */
package com.talteno.phone.ui.main.viewmodel

import com.talteno.phone.ui.main.SettingsState
import org.orbitmvi.orbit.syntax.IntentContext

object EnableOtaReducer : (IntentContext<SettingsState>) -> SettingsState {
    override fun invoke(reduce: IntentContext<SettingsState>) =
        reduce.state.copy(otaEnabled = true, otaTesting = true)
}
