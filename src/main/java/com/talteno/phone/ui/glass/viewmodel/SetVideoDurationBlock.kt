/*
 * Sends the stored duration through the shared PhoneSettingSender; execute neither suspends nor
 * waits, and the result goes to a VideoDurationResultCallback built from model and syntax.
 */
package com.talteno.phone.ui.glass.viewmodel

import com.talteno.phone.data.bluetooth.PhoneSettingSender
import com.talteno.phone.ui.CommonSideEffect
import org.orbitmvi.orbit.syntax.Syntax

class SetVideoDurationBlock(
    private val duration: Int,
    private val model: GlassesSettingViewModel,
) {
    fun execute(syntax: Syntax<GlassesSettingState, CommonSideEffect>) {
        PhoneSettingSender.instance.setVideoDuration(
            duration,
            VideoDurationResultCallback(model, syntax),
        )
    }
}
