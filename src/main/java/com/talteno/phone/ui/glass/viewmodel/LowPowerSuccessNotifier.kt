/*
 * Posts the generic success message side effect for a low-power-mode change through the given
 * Orbit receiver.
 */
package com.talteno.phone.ui.glass.viewmodel

import com.talteno.phone.R
import com.talteno.phone.ui.CommonSideEffect
import org.orbitmvi.orbit.syntax.Syntax

class LowPowerSuccessNotifier(
    private val receiver: Syntax<GlassesSettingState, CommonSideEffect>,
) {
    suspend fun run() {
        receiver.postSideEffect(CommonSideEffect.ShowMessage(R.string.operation_success))
    }
}
