package com.talteno.phone.ui.main.viewmodel

import com.talteno.phone.ui.main.SettingsState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Sets both OTA flags together, so otaTesting is never true while otaEnabled is false.
 */
object EnableOtaReducer : (SimpleContext<SettingsState>) -> SettingsState {
    override fun invoke(reduce: SimpleContext<SettingsState>) =
        reduce.state.copy(otaEnabled = true, otaTesting = true)
}
