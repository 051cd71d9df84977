/*
 * Writes an info log line first, then posts a status-message side effect with code 100 and empty
 * text; the state is unchanged.
 */
package com.talteno.phone.ui.main.viewmodel

import com.talteno.base.utils.LogUtils
import com.talteno.phone.ui.CommonSideEffect
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<MyFragmentState, CommonSideEffect>.onBleScanStart() {
    LogUtils.logInfo("MainViewModel onSearchStarted>>>")
    postSideEffect(CommonSideEffect.StatusMessage(100, 0, ""))
}
