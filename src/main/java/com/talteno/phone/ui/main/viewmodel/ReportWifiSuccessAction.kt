/*
 * On a successful connection, posts a fixed ShowMessage side effect, then runs the supplied block
 * in the caller's scope.
 */
package com.talteno.phone.ui.main.viewmodel

import com.talteno.phone.ui.main.SettingsEffect
import com.talteno.phone.ui.main.SettingsState
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.Syntax

class ReportWifiSuccessAction(
    private val syntax: Syntax<SettingsState, SettingsEffect>,
    private val block: suspend CoroutineScope.() -> Unit
) {
    suspend fun invoke(scope: CoroutineScope) {
        syntax.postSideEffect(SettingsEffect.ShowMessage("成功连接眼镜热点"))
        // Runs only after postSideEffect returns, so the message is posted before the block
        // starts.
        block(scope)
    }
}
