/*
 * Sends the stored volume through the shared PhoneSettingSender; execute returns without waiting,
 * and VolumeCallback later reports success or failure through the syntax.
 */
package com.talteno.phone.ui.glass.viewmodel

import com.talteno.phone.data.bluetooth.PhoneSettingSender
import com.talteno.phone.ui.CommonSideEffect
import org.orbitmvi.orbit.syntax.Syntax

class SetVolumeBlock(
    private val volume: Int,
    private val model: GlassesSettingViewModel,
) {
    fun execute(syntax: Syntax<GlassesSettingState, CommonSideEffect>) {
        PhoneSettingSender.instance.setVolume(
            volume,
            VolumeCallback(model, syntax),
        )
    }
}
