package com.talteno.phone.ui.glass.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleContext

// Returns the current state with the lab flag inverted.
object ToggleLabReducer :
    (SimpleContext<GlassesSettingState>) -> GlassesSettingState {
    /**
     * Only labEnabled changes; copy carries every other field over as is.
     */
    override fun invoke(reduce: SimpleContext<GlassesSettingState>) =
        reduce.state.copy(labEnabled = reduce.state.labEnabled.not())
}
