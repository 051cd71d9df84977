/*
 * Inverts lowPowerEnabled in GlassesSettingState through LowPowerToggleReducer and posts no
 * message.
 */
package com.talteno.phone.ui.glass.viewmodel

import com.talteno.phone.ui.CommonSideEffect
import org.orbitmvi.orbit.syntax.Syntax

class LowPowerFailEffect(
    private val receiver: Syntax<GlassesSettingState, CommonSideEffect>
) {
    /**
     * Each call flips the flag once, so two calls restore the previous value.
     */
    suspend operator fun invoke() {
        receiver.reduce(LowPowerToggleReducer)
    }
}
