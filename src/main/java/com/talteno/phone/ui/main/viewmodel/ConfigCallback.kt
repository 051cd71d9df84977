/*
 * Turns a Bluetooth glasses-config reply into work for the main view model: onSuccess wraps the
 * GlassConfigInfo and the shared Orbit syntax in a ConfigUpdater and passes it to
 * viewModel.launchSafely.
 */
package com.talteno.phone.ui.main.viewmodel

import com.talteno.phone.base.launchSafely
import com.talteno.phone.data.bluetooth.BluetoothCallback
import com.talteno.phone.data.bluetooth.model.GlassConfigInfo
import com.talteno.phone.ui.main.MainViewState
import com.talteno.phone.ui.main.SettingsEffect
import org.orbitmvi.orbit.syntax.Syntax

/** 接收眼镜配置信息的蓝牙回调，成功后在 ViewModel 中更新状态 */
internal class ConfigCallback(
    private val viewModel: MainViewModel,
    private val syntax: Syntax<MainViewState, SettingsEffect>,
) : BluetoothCallback<GlassConfigInfo> {

    override fun onSuccess(data: GlassConfigInfo) {
        viewModel.launchSafely(ConfigUpdater(syntax, data))
    }

    /**
     * Code and msg are both ignored, so no effect is posted.
     */
    override fun onError(code: Int, msg: String?) {
        // 静默失败：调用方保持原状态不变
    }
}
