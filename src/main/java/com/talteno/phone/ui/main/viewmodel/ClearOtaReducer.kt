/*
 * Builds the next SettingsState by copying the current one with both OTA flags set to false.
 */
package com.talteno.phone.ui.main.viewmodel

import com.talteno.phone.ui.main.SettingsState
import org.orbitmvi.orbit.syntax.IntentContext

object ClearOtaReducer : (IntentContext<SettingsState>) -> SettingsState {
    override fun invoke(reduce: IntentContext<SettingsState>) =
        reduce.state.copy(otaEnabled = false, otaTesting = false)
}
