/*
 * Logs the disconnected MAC, then posts a status side effect that carries only the status, with
 * code 0 and no message.
 */
package com.talteno.phone.ui.main.viewmodel

import com.talteno.base.utils.LogUtils
import com.talteno.phone.ui.CommonSideEffect
import org.orbitmvi.orbit.syntax.Syntax

private suspend fun bleDisconnectHandler(container: Syntax<MyFragmentState, CommonSideEffect>, mac: String) {
    LogUtils.log("onDisConnected>>>>mac=${mac}")
    // 107: device disconnected
    container.postSideEffect(CommonSideEffect.StatusMessage(107, 0, ""))
}
