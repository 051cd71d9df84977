package com.talteno.phone.ui.main.viewmodel

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import com.talteno.phone.data.bluetooth.BluetoothHelper
import com.talteno.phone.data.bluetooth.servcie.BleService2
import com.talteno.phone.ui.main.SettingsEffect
import com.talteno.phone.ui.main.SettingsState
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.Syntax

/**
 * 启动AP热点并且连接
 *
 * 蓝牙需要处于连接状态，否则需要先通过蓝牙连接设备
 */
suspend fun startAndConnectApCoroutine(
    fragment: Fragment,
    model: SettingsViewModel,
    syntax: Syntax<SettingsState, SettingsEffect>
) = if (BleService2.instance.isConnected()) {
    // When Bluetooth is connected, this runs directly, and the listener receives the AP scan and
    // connect callbacks.
    BluetoothHelper.GlassesWifiManager // 使用GlassesWifiManager管理AP热点相关功能
            .getInstance()
            .startAndConnectAp(fragment, ApConnectListener(model))
} else model.viewModelScope.launch {
    // Posting the prompt needs a coroutine, so it is launched in viewModelScope; the two branches
    // return different types.
    connectPromptCoroutine(syntax)
}
