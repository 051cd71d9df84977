/*
 * Returns a copy of the current SettingsState with scanResult nulled; other fields stay unchanged.
 */
package com.talteno.phone.ui.main.viewmodel

import com.talteno.phone.ui.main.SettingsState
import org.orbitmvi.orbit.syntax.IntentContext

object ClearScanReducer : (IntentContext<SettingsState>) -> SettingsState {
    override fun invoke(reduce: IntentContext<SettingsState>) =
        reduce.state.copy(scanResult = null)
}
