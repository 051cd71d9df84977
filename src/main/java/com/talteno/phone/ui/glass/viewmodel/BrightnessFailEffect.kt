/*
 * Posts a ShowMessage side effect with the operation_failed string and leaves GlassesSettingState
 * unchanged.
 */
package com.talteno.phone.ui.glass.viewmodel

import com.talteno.phone.R
import com.talteno.phone.ui.CommonSideEffect
import org.orbitmvi.orbit.syntax.Syntax

class BrightnessFailEffect(
    private val receiver: Syntax<GlassesSettingState, CommonSideEffect>
) {
    /**
     * Must run inside a coroutine, which BrightnessCallback provides through launchSafely.
     */
    suspend operator fun invoke() {
        receiver.postSideEffect(CommonSideEffect.ShowMessage(R.string.operation_failed))
    }
}
