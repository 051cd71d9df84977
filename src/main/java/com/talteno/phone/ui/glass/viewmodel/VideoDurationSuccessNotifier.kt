package com.talteno.phone.ui.glass.viewmodel

import com.talteno.phone.R
import com.talteno.phone.ui.CommonSideEffect
import org.orbitmvi.orbit.syntax.Syntax

/**
 * Posts the generic success message side effect through the receiver once a video-duration change
 * reports success.
 */
class VideoDurationSuccessNotifier(
    private val receiver: Syntax<GlassesSettingState, CommonSideEffect>,
) {
    suspend fun run() {
        receiver.postSideEffect(CommonSideEffect.ShowMessage(R.string.operation_success))
    }
}
