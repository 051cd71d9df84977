package com.talteno.phone.data.bluetooth

import android.Manifest
import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.talteno.base.utils.LogUtils
import com.talteno.phone.data.ap.utils.WifiHelper
import com.talteno.phone.data.bluetooth.protocol.BleResponse
import com.talteno.phone.data.bluetooth.protocol.ResponseCallback
import errorcode.BleErrorCode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import permission.PermissionHelper

class BluetoothHelper {

    /**
     * 检查是否需要权限检查
     */
    private fun checkApConnection(apInfo: ApInfo, fragment: Fragment) {
        // Permissions are only requested when checkBTStatus passes. Otherwise nothing is reported
        // to the listener.
        if (DataManager.checkBTStatus(fragment.activity)) {
            PermissionHelper.with(fragment)
                .permissions(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_WIFI_STATE,
                    Manifest.permission.CHANGE_WIFI_STATE
                )
                .request { granted, _, _ ->
                    if (granted) {
                        showConnectionView(apInfo, fragment)
                    } else {
                        // Denial clears isConnecting so a later attempt can start, and the error
                        // is posted on the main thread.
                        MainScope().launch {
                            isConnecting = false
                            listenerRef?.get()?.onError(
                                apInfo.ssid,
                                ApError.PERMISSION_ERROR.code,
                                ApError.PERMISSION_ERROR.message
                            )
                        }
                    }
                }
        }
    }

    private fun connectWifiAp(
        activity: FragmentActivity,
        fragment: Fragment,
        apInfo: ApInfo
    ) {
        val wifiHelper = WifiHelper.getInstance(activity)
        LogUtils.logDebug("mWifiMgr.isWifiEnable=" + wifiHelper.isWifiEnabled)
        if (!wifiHelper.isWifiEnabled) {
            // 打开wifi
            wifiHelper.openWifi(fragment.activity)
        }

        // 如果没有打开wifi,则不往下执行
        if (!wifiHelper.isWifiEnabled) {
            isConnecting = false
            listenerRef?.get()?.onError(
                apInfo.ssid,
                ApError.WIFI_CLOSE.code,
                ApError.WIFI_CLOSE.message
            )
            return
        }

        LogUtils.logDebug("开始扫描")
        MainScope().launch { listenerRef?.get()?.onConnected(apInfo.ssid) }
        scanForAp(apInfo)
        // Android Q and above take a separate connection path.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            connectWifiApAndroidQ(wifiHelper, apInfo)
        } else {
            connectWifiApLegacy(wifiHelper, apInfo)
        }
    }

    /**
     * ap启动成功后发起连接
     */
    private fun connectApAfterStart(apInfo: ApInfo, fragment: Fragment) {
        // connectAp always runs on the main dispatcher.
        GlobalScope.launch(Dispatchers.Main) {
            connectAp(apInfo, fragment)
        }
    }

    private inner class StartApCommandCallback(val callback: BluetoothCallback<Int>) :
        ResponseCallback {

        override fun onError(code: Int, message: String?) {
            LogUtils.logDebug("sendStartApCommand>onFail:code=$code")
            dialog?.dismiss()
            // The caller keeps the original code, but the incoming message is dropped in favour of
            // CLOSE_AP_ERROR's message.
            callback.onError(code, ApError.CLOSE_AP_ERROR.message)
        }

        override fun onResponse(response: BleResponse) {
            if (BleErrorCode.BLE_SUCCESS.code == response.code) {
                callback.onSuccess(response.code)
            } else {
                // A non-success code goes through onError, so the dialog is dismissed and the
                // caller gets the same CLOSE_AP_ERROR message as for a transport failure.
                onError(response.code, "ble server error")
            }
        }

    }
}
