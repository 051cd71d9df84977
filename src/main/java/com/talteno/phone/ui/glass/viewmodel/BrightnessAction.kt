/*
 * Starts a brightness change through PhoneSettingSender, giving it a BrightnessCallback that
 * reports the outcome through the given Orbit intent scope.
 */
package com.talteno.phone.ui.glass.viewmodel

import com.talteno.phone.data.bluetooth.PhoneSettingSender
import com.talteno.phone.ui.CommonSideEffect
import org.orbitmvi.orbit.syntax.Syntax

class BrightnessAction(
    private val value: Int,
    private val model: GlassesSettingViewModel
) {
    /**
     * A new callback is built for each call, bound to this call's receiver.
     */
    suspend operator fun invoke(receiver: Syntax<GlassesSettingState, CommonSideEffect>) {
        PhoneSettingSender.instance.setBrightness(value, BrightnessCallback(model, receiver))
    }
}
