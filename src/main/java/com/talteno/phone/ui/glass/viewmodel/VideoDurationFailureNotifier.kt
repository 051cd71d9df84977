/*
 * Posts the generic failure message for a video-duration change; unlike the low-power failure
 * notifier, it launches no follow-up effect.
 */
package com.talteno.phone.ui.glass.viewmodel

import com.talteno.phone.R
import com.talteno.phone.ui.CommonSideEffect
import org.orbitmvi.orbit.syntax.Syntax

class VideoDurationFailureNotifier(
    private val receiver: Syntax<GlassesSettingState, CommonSideEffect>,
) {
    suspend fun run() {
        receiver.postSideEffect(CommonSideEffect.ShowMessage(R.string.operation_failed))
    }
}
