/*
 * Posts a status-message side effect with code 102 and empty text, leaving the state unchanged.
 */
package com.talteno.phone.ui.main.viewmodel

import com.talteno.phone.ui.CommonSideEffect
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<MyFragmentState, CommonSideEffect>.onBleScanNotFoundDevice() {
    postSideEffect(CommonSideEffect.StatusMessage(102, 0, ""))
}
