/*
 * Turns ConnectCallback results into the settings Orbit flow: each result is logged and handed to
 * a report action in a new MainScope coroutine, since postSideEffect suspends and these callbacks
 * do not.
 */
package com.talteno.phone.ui.main.viewmodel

import com.talteno.base.utils.LogUtils
import com.talteno.phone.data.ap.utils.ConnectCallback
import com.talteno.phone.ui.main.SettingsEffect
import com.talteno.phone.ui.main.SettingsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.Syntax

class WifiConnectCallback(
    private val syntax: Syntax<SettingsState, SettingsEffect>,
    private val block: suspend CoroutineScope.() -> Unit
) : ConnectCallback {
    override fun onFail() {
        LogUtils.logWarning("mgr.connectWifi=onFail")
        MainScope().launch {
            ReportWifiFailAction(syntax).invoke()
        }
    }

    override fun onSuccess() {
        MainScope().launch {
            ReportWifiSuccessAction(syntax, block).invoke(this)
        }
        // Runs right after launch returns, so this log may appear before the success message and
        // block.
        LogUtils.logWarning("mgr.connectWifi=onSuccess")
    }
}
