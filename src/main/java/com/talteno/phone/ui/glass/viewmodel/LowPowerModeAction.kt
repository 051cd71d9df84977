/*
 * Sends a low-power mode value to the glasses through the PhoneSettingSender singleton.
 */
package com.talteno.phone.ui.glass.viewmodel

import com.talteno.phone.data.bluetooth.PhoneSettingSender
import com.talteno.phone.ui.CommonSideEffect
import org.orbitmvi.orbit.syntax.Syntax

class LowPowerModeAction(
    private val mode: Int,
    private val viewModel: GlassesSettingViewModel,
) {
    /**
     * invoke lacks the operator modifier, so callers must call it by name.
     */
    fun invoke(receiver: Syntax<GlassesSettingState, CommonSideEffect>) {
        PhoneSettingSender.instance.setLowPowerMode(mode, LowPowerResultCallback(viewModel, receiver))
    }
}
