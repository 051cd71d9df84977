package com.talteno.phone.ui.main.viewmodel

import com.talteno.phone.ui.main.SettingsState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Drops only the scan result; every other settings field is kept by copy.
 */
object ClearScanReducer : (SimpleContext<SettingsState>) -> SettingsState {
    override fun invoke(reduce: SimpleContext<SettingsState>) =
        reduce.state.copy(scanResult = null)
}
