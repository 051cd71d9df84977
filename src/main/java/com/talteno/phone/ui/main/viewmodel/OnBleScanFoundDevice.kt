/*
 * Posts a status-message side effect with code 103 and empty text, leaving the state unchanged.
 */
package com.talteno.phone.ui.main.viewmodel

import com.talteno.phone.ui.CommonSideEffect
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<MyFragmentState, CommonSideEffect>.onBleScanFoundDevice() {
    postSideEffect(CommonSideEffect.StatusMessage(103, 0, ""))
}
