/*
 * Reports a failure by posting a result side effect built from a fixed -100 plus the stored code
 * and message, leaving state unchanged.
 */
package com.talteno.phone.ui.main.viewmodel

import com.talteno.phone.ui.main.MainViewState
import com.talteno.phone.ui.main.SettingsEffect
import org.orbitmvi.orbit.syntax.Syntax

class OnBleScanFail(
    private val code: Int, private val message: String
) {
    suspend fun Syntax<MainViewState, SettingsEffect>.invoke() {
        postSideEffect(
            SettingsEffect.MainViewEventResult(
                -100, code, message
            )
        )
    }
}
