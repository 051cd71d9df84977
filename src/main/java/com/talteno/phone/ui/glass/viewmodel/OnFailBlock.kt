/*
 * Posts an operation-failed message through the held Orbit syntax; execute suspends, so it must
 * run in a coroutine.
 */
package com.talteno.phone.ui.glass.viewmodel

import com.talteno.phone.R
import com.talteno.phone.ui.CommonSideEffect
import org.orbitmvi.orbit.syntax.Syntax

class OnFailBlock(
    private val syntax: Syntax<GlassesSettingState, CommonSideEffect>,
) {
    suspend fun execute() {
        syntax.postSideEffect(CommonSideEffect.ShowMessage(R.string.operation_failed))
    }
}
