/*
 * Posts the failure message first. It then hands applyLabToggleOnFail to model.launchSafely, which
 * inverts the lab flag.
 */
package com.talteno.phone.ui.glass.viewmodel

import com.talteno.phone.R
import com.talteno.phone.base.launchSafely
import com.talteno.phone.ui.CommonSideEffect
import org.orbitmvi.orbit.syntax.Syntax

suspend fun Syntax<GlassesSettingState, CommonSideEffect>.showFailureMessage(model: GlassesSettingViewModel) {
    postSideEffect(CommonSideEffect.ShowMessage(R.string.operation_failed))
    model.launchSafely {
        applyLabToggleOnFail()
    }
}
