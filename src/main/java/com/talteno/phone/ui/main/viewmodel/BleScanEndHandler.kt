/*
 * Signals the end of a device scan to the UI as a status side effect with code 0.
 */
package com.talteno.phone.ui.main.viewmodel

import com.talteno.phone.ui.CommonSideEffect
import org.orbitmvi.orbit.syntax.Syntax

private suspend fun bleScanEndHandler(container: Syntax<MyFragmentState, CommonSideEffect>) {
    // 101: device scan finished
    container.postSideEffect(CommonSideEffect.StatusMessage(101, 0, ""))
}
