package com.talteno.phone.ui.main.viewmodel

import com.talteno.phone.ui.main.SettingsState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Clears both OTA flags at once, the mirror of EnableOtaReducer.
 */
object ClearOtaReducer : (SimpleContext<SettingsState>) -> SettingsState {
    override fun invoke(reduce: SimpleContext<SettingsState>) =
        reduce.state.copy(otaEnabled = false, otaTesting = false)
}
