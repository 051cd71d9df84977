/*
 * Posts the generic operation-success message as a side effect and does not touch state.
 */
package com.talteno.phone.ui.glass.viewmodel

import com.talteno.phone.R
import com.talteno.phone.ui.CommonSideEffect
import org.orbitmvi.orbit.syntax.Syntax

suspend fun Syntax<GlassesSettingState, CommonSideEffect>.showSuccessMessage() {
    postSideEffect(CommonSideEffect.ShowMessage(R.string.operation_success))
}
