package com.talteno.phone.ui.glass.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext

// Returns the current state with the lab flag inverted.
object ToggleLabReducer :
    (IntentContext<GlassesSettingState>) -> GlassesSettingState {
    /**
     * Only labEnabled changes; copy carries every other field over as is.
     */
    override fun invoke(reduce: IntentContext<GlassesSettingState>) =
        reduce.state.copy(labEnabled = reduce.state.labEnabled.not())
}
