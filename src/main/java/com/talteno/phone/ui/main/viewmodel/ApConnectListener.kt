/*
 * Receives each AP provisioning callback of the ApConnectionView contract and only writes it to
 * the view model's debug log, prefixed with "startAndConnectAp>" and the event name; no state is
 * changed and no UI effect is posted.
 */
package com.talteno.phone.ui.main.viewmodel

import com.talteno.phone.data.bluetooth.BluetoothHelper.ApConnectionView

/**
 * 处理AP配网过程中的回调事件，在调用startAndConnectAp()时传入
 */
class ApConnectListener(private val model: SettingsViewModel) : ApConnectionView {

    override fun onScanStart(ssid: String) {
        model.logDebug("startAndConnectAp>onScanStart> $ssid")
    }

    override fun onStartGlassesWifiSuccess() {
        model.logDebug("startAndConnectAp>onStartGlassesWifiSuccess")
    }

    /**
     * Only the SSID is logged here; the code and message are dropped, unlike in
     * onStartGlassesWifiFail.
     */
    override fun onConnectFail(ssid: String, code: Int, message: String) {
        model.logDebug("startAndConnectAp>onConnectFail> $ssid")
    }

    override fun onScanSuccess(ssid: String) {
        model.logDebug("startAndConnectAp>onScanSuccess> $ssid")
    }

    override fun onStartGlassesWifiFail(code: Int, message: String) {
        model.logDebug("startAndConnectAp>onStartGlassesWifiFail>$code,$message")
    }

    override fun onConnectSuccess(ssid: String) {
        model.logDebug("startAndConnectAp>onConnectSuccess> $ssid")
    }
}
