/*
 * Posts an operation-success message through the held Orbit syntax; execute suspends, so callers
 * need a coroutine context.
 */
package com.talteno.phone.ui.glass.viewmodel

import com.talteno.phone.R
import com.talteno.phone.ui.CommonSideEffect
import org.orbitmvi.orbit.syntax.Syntax

class OnSuccessBlock(
    private val syntax: Syntax<GlassesSettingState, CommonSideEffect>,
) {
    suspend fun execute() {
        syntax.postSideEffect(CommonSideEffect.ShowMessage(R.string.operation_success))
    }
}
