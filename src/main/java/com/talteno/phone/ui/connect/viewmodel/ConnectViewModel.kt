package com.talteno.phone.ui.connect.viewmodel

import androidx.lifecycle.viewModelScope
import app.config.RemoteConfig
import com.talteno.base.utils.LogUtils
import com.talteno.phone.base.BaseViewModel2
import com.talteno.phone.data.bluetooth.BluetoothCallback
import com.talteno.phone.data.bluetooth.GlassBindManager
import com.talteno.phone.data.bluetooth.model.GlassesBleModel
import com.talteno.phone.data.bluetooth.model.GlassesInfo
import com.talteno.phone.data.bluetooth.servcie.BleService2
import com.talteno.phone.utils.AppConfig
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.Syntax

class ConnectViewModel : BaseViewModel2() {

    /**
     * 连接 BLE 设备，并在 viewModel 中处理连接结果。
     */
    private class ConnectBleAction(
        private val device: GlassesBleModel,
        private val viewModel: ConnectViewModel,
        private val onResult: suspend Syntax<ConnectMainState, ConnectEvent>.() -> Unit,
    ) {
        suspend operator fun invoke(syntax: Syntax<ConnectMainState, ConnectEvent>) {
            BleService2.instance.connect(device,
                ConnectBleCallback(viewModel, syntax, device, onResult), 1)
        }

        private class ConnectBleCallback(
            private val viewModel: ConnectViewModel,
            private val syntax: Syntax<ConnectMainState, ConnectEvent>,
            private val device: GlassesBleModel,
            private val onResult: suspend Syntax<ConnectMainState, ConnectEvent>.() -> Unit,
        ) : BleService2.ReconnectListener {
            override fun onSuccess() {
                LogUtils.log("ILwkConnectBleCallback,onSuccess")
                // Success is reported right away, while failure is reported inside the launched
                // block. Both measure elapsed milliseconds since connectStartTime.
                viewModel.reportConnectResult("0", System.currentTimeMillis() - viewModel.connectStartTime)
                // The callback is not suspending, so the suspending onResult runs in a coroutine
                // on the saved syntax.
                viewModel.launch({
                    syntax.onResult()
                })
            }

            override fun onFailure(code: Int, message: String?) {
                viewModel.launch({
                    viewModel.reportConnectResult(code.toString(), System.currentTimeMillis() - viewModel.connectStartTime)
                    syntax.postSideEffect(ConnectEvent.BindFailure(code, message, code))
                })
            }
        }
    }

    /**
     * 请求眼镜设备 ID。
     */
    internal class RequestGlassIdAction(
        private val deviceCode: String,
        private val viewModel: ConnectViewModel,
        private val device: GlassesBleModel,
    ) {
        suspend operator fun invoke(syntax: Syntax<ConnectMainState, ConnectEvent>) {
            // Without a logged-in account ID this returns silently, so no success or failure event
            // is posted.
            val accountId = AppConfig.userInfo?.accountId ?: return
            GlassBindManager.instance.requestGlassDeviceId(deviceCode, accountId,
                GlassIdCallback(viewModel, device, deviceCode, syntax))
        }

        private class GlassIdCallback(
            private val viewModel: ConnectViewModel,
            private val device: GlassesBleModel,
            private val deviceCode: String,
            private val syntax: Syntax<ConnectMainState, ConnectEvent>,
        ) : BluetoothCallback<GlassesInfo> {
            override fun onError(code: Int, message: String?) {
                // A failed device-ID request drops the BLE link before the failure event is
                // posted.
                BleService2.instance.resetConnection()
                viewModel.viewModelScope.launch {
                    FailReportCoroutine(syntax, message, code)()
                }
            }

            override fun onSuccess(data: GlassesInfo) {
                LogUtils.log("glass device id = $data")
                viewModel.bindGlass(data, device, deviceCode)
            }

            private class FailReportCoroutine(
                private val syntax: Syntax<ConnectMainState, ConnectEvent>,
                private val message: String?,
                private val code: Int,
            ) {
                suspend operator fun invoke() {
                    // Posts the fixed code -106 first and keeps the callback's code last, unlike a
                    // BLE connect failure, which passes its own code in both places.
                    syntax.postSideEffect(ConnectEvent.BindFailure(-106, message, code))
                }
            }
        }
    }

    private class DeviceFoundCoroutine(
        private val device: GlassesBleModel,
        private val viewModel: ConnectViewModel,
        private val syntax: Syntax<ConnectMainState, ConnectEvent>,
    ) {
        suspend operator fun invoke() {
            val prefixes = RemoteConfig.getBleScanPrefixes()
            for (prefix in prefixes) {
                // The match is "contains", so a prefix may occur anywhere in the name. A name
                // holding several prefixes reduces the state once per match, each time to the same
                // device. With no prefixes, no device is ever stored.
                if (device.name.contains(prefix)) {
                    viewModel.logDebug("ConnectViewModel,发现设备：${device.name},type=${device.device.type},mac=${device.mac},scanRecord.size=${device.scanRecord?.size}")
                    syntax.reduce { DeviceStateReducer(device).reduce(state) }
                }
            }
        }

        private class DeviceStateReducer(private val device: GlassesBleModel) {
            fun reduce(state: ConnectMainState): ConnectMainState {
                // The device is passed as the first parameter of the state's copy.
                val newState = state.copy(device)
                return newState
            }
        }
    }
}
