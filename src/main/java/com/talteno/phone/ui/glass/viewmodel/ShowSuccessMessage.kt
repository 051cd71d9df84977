package com.talteno.phone.ui.glass.viewmodel

import com.talteno.phone.R
import com.talteno.phone.ui.CommonSideEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Posts a message only; unlike the failure path, labEnabled is left unchanged.
 */
suspend fun SimpleSyntax<GlassesSettingState, CommonSideEffect>.showSuccessMessage() {
    postSideEffect(CommonSideEffect.ShowMessage(R.string.operation_success))
}
