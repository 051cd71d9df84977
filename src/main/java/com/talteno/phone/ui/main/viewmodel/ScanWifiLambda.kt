/*
 * Looks for the hotspot named by apInfo.ssid in Wi-Fi scan results, retrying once a second, and
 * posts progress messages to the settings screen. When the hotspot is found, it connects using
 * apInfo's WPA2 password. WifiConnectCallback gets the orbit intent scope and connectAction, so
 * follow-up work can run after the connection.
 */
package com.talteno.phone.ui.main.viewmodel

import android.net.wifi.ScanResult
import com.talteno.base.utils.LogUtils
import com.talteno.phone.data.ap.utils.WifiHelper
import com.talteno.phone.data.bluetooth.BluetoothHelper.ApInfo
import com.talteno.phone.ui.main.SettingsEffect
import com.talteno.phone.ui.main.SettingsState
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.Syntax

class ScanWifiLambda(
    private val wifiHelper: WifiHelper,
    private val apInfo: ApInfo,
    private val connectAction: suspend CoroutineScope.() -> Unit
) {
    suspend operator fun invoke(intentScope: Syntax<SettingsState, SettingsEffect>) {
        LogUtils.logInfo("开始扫描")
        intentScope.postSideEffect(SettingsEffect.ShowMessage("开始扫描眼镜热点..."))

        var found: ScanResult? = wifiHelper.findScanResultBySsid(apInfo.ssid)
        var retry = 0
        val maxRetry = 10
        // Poll for the glasses' hotspot once per second until it shows up
        while (found == null && retry < maxRetry) {
            Thread.sleep(1000)
            found = wifiHelper.findScanResultBySsid(apInfo.ssid)
            retry++
        }

        // If the SSID is still missing after every retry, report it and return without trying to
        // connect.
        if (found == null) {
            intentScope.postSideEffect(SettingsEffect.ShowMessage("扫描完成：未发现 ${apInfo.ssid}"))
            return
        }

        intentScope.postSideEffect(SettingsEffect.ShowMessage("扫描完成：发现 ${apInfo.ssid}"))
        wifiHelper.connectWpa2Network(
            apInfo.password,
            apInfo.ssid,
            WifiConnectCallback(intentScope, connectAction)
        )
    }
}
