package com.talteno.phone.ui.glass.viewmodel

import com.talteno.phone.R
import com.talteno.phone.ui.CommonSideEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class OnSuccessBlock(
    private val syntax: SimpleSyntax<GlassesSettingState2, CommonSideEffect>,
) {
    suspend fun execute() {
        // A fixed message; no returned value reaches the user here.
        syntax.postSideEffect(CommonSideEffect.ShowMessage(R.string.operation_success))
    }
}
