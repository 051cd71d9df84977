/*
 * Forwards a device connection failure to the UI as a status side effect, keeping the caller's
 * code and message.
 */
package com.talteno.phone.ui.main.viewmodel

import com.talteno.phone.ui.CommonSideEffect
import org.orbitmvi.orbit.syntax.Syntax

private suspend fun bleConnectFailHandler(container: Syntax<MyFragmentState, CommonSideEffect>, code: Int, message: String){
    // -105: device connection failed
    container.postSideEffect(CommonSideEffect.StatusMessage(-105, code, message))
}
