/*
 * Forwards a device scan failure to the UI as a status side effect, keeping the caller's code and
 * message.
 */
package com.talteno.phone.ui.main.viewmodel

import com.talteno.phone.ui.CommonSideEffect
import org.orbitmvi.orbit.syntax.Syntax

private suspend fun bleScanFailHandler(container: Syntax<MyFragmentState, CommonSideEffect>, code: Int, message: String){
    // -100: device scan failed
    container.postSideEffect(CommonSideEffect.StatusMessage(-100, code, message))
}
