/*
 * Reports a failed low-power-mode change by posting the generic failure message through the Orbit
 * receiver, then hands LowPowerFailEffect to the view model's launchSafely.
 */
package com.talteno.phone.ui.glass.viewmodel

import com.talteno.phone.R
import com.talteno.phone.base.launchSafely
import com.talteno.phone.ui.CommonSideEffect
import org.orbitmvi.orbit.syntax.Syntax

class LowPowerFailureNotifier(
    private val viewModel: GlassesSettingViewModel,
    private val receiver: Syntax<GlassesSettingState, CommonSideEffect>,
) {
    suspend fun run() {
        // This message is posted before the follow-up is launched.
        receiver.postSideEffect(CommonSideEffect.ShowMessage(R.string.operation_failed))
        // After reporting the failure, launch the follow-up effect
        viewModel.launchSafely { LowPowerFailEffect(receiver)() }
    }
}
