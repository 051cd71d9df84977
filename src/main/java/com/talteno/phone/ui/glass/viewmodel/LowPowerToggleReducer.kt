package com.talteno.phone.ui.glass.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext

// Inverts the low-power flag of the current state.
object LowPowerToggleReducer : (IntentContext<GlassesSettingState>) -> GlassesSettingState {
    /**
     * `copy` carries every other field over, and the flip reads the state current at reduce time.
     */
    override fun invoke(reduceScope: IntentContext<GlassesSettingState>): GlassesSettingState {
        return reduceScope.state.copy(lowPowerEnabled = !reduceScope.state.lowPowerEnabled)
    }
}
