/*
 * Opens the glasses' Wi-Fi hotspot over BLE and then joins the phone to it, reporting each step to
 * an ApConnectionView. startAndConnectAp sends the start command and reads the hotspot's ssid and
 * password from the reply. The join phase then runs on the main thread: it checks Bluetooth
 * status, asks for location and Wi-Fi permissions, shows a joining dialog, turns Wi-Fi on, checks
 * the scan results and connects. The isConnecting flag, the weakly held listener and the shared
 * dialog field are set at the start and cleared or dismissed on every exit that reports an
 * outcome. closeHotspot sends a separate close command with its own callback.
 */
package com.talteno.phone.data.bluetooth

import android.Manifest
import android.os.Build
import android.view.View
import app.databinding.ConnectGlassesApBinding
import com.talteno.phone.R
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
import com.permissionx.guolindev.PermissionX
import android.content.Context
import android.net.wifi.ScanResult
import com.talteno.phone.data.ap.utils.ConnectCallback
import com.talteno.phone.data.bluetooth.protocol.BleRequestManager
import org.json.JSONObject
import java.lang.ref.WeakReference

class BluetoothHelper {

    /**
     * 检查是否需要权限检查
     */
    private fun checkApConnection(apInfo: ApInfo, fragment: Fragment) {
        // Permissions are only requested when checkBTStatus passes. Otherwise the attempt ends and
        // the listener gets a connect failure.
        if (DataManager.checkBTStatus(fragment.activity)) {
            // Asks PermissionX for the two location and two Wi-Fi permissions; the result lambda
            // uses only the all-granted flag.
            PermissionX.init(fragment)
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
                        // On denial the flag is cleared and the listener is told on the main
                        // thread, for example onConnectFail(ssid, -203, "wifi permission denied").
                        MainScope().launch {
                            isConnecting = false
                            listenerRef?.get()?.onConnectFail(
                                apInfo.ssid,
                                ApError.PERMISSION_ERROR.code,
                                ApError.PERMISSION_ERROR.message
                            )
                        }
                    }
                }
        } else {
            // Already on the main thread here, because connectApAfterStart launches connectAp on
            // Dispatchers.Main.
            isConnecting = false
            listenerRef?.get()?.onConnectFail(
                apInfo.ssid,
                ApError.CONNECT_ERROR.code,
                ApError.CONNECT_ERROR.message
            )
        }
    }

    /**
     * Runs after permissions are granted and the joining dialog is up. It turns Wi-Fi on if
     * needed, reports the scan start, checks the scan results once, then picks the connect path by
     * API level. The outcome arrives later through ApConnectCallback.
     */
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
            // Wi-Fi is read again right after openWifi. If it is still off, the joining dialog is
            // closed and the attempt ends with code -204.
            isConnecting = false
            dialog?.dismiss()
            listenerRef?.get()?.onConnectFail(
                apInfo.ssid,
                ApError.WIFI_CLOSE.code,
                ApError.WIFI_CLOSE.message
            )
            return
        }

        LogUtils.logDebug("开始扫描")
        MainScope().launch { listenerRef?.get()?.onScanStart(apInfo.ssid) }
        scanForAp(apInfo)
        // From Android Q (API 29) the join uses ssid and password only. Older versions connect
        // through the ScanResult found for the ssid.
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
        // Moves the join phase onto the main thread, so the permission request, dialog and
        // listener calls that follow run there.
        GlobalScope.launch(Dispatchers.Main) {
            connectAp(apInfo, fragment)
        }
    }

    /**
     * Answers the close-hotspot request. Success hands the BLE success code to the caller. Any
     * other code, or a BLE error, closes the shared dialog and reports that code with the
     * CLOSE_AP_ERROR message. It never changes isConnecting.
     */
    private inner class StartApCommandCallback(val callback: BluetoothCallback<Int>) :
        ResponseCallback {

        override fun onError(code: Int, message: String?) {
            LogUtils.logDebug("sendStartApCommand>onFail:code=$code")
            dialog?.dismiss()
            callback.onError(code, ApError.CLOSE_AP_ERROR.message)
        }

        override fun onResponse(response: BleResponse) {
            if (BleErrorCode.BLE_SUCCESS.code == response.code) {
                callback.onSuccess(response.code)
            } else {
                onError(response.code, "ble server error")
            }
        }

    }

    /** The glasses' hotspot as they report it when asked to open it. */
    data class ApInfo(val ssid: String, val password: String)

    /** The steps of opening and joining the glasses' hotspot; every method has an empty default. */
    interface ApConnectionView {
        fun onStartGlassesWifiSuccess() {}
        fun onStartGlassesWifiFail(code: Int, message: String) {}
        fun onScanStart(ssid: String) {}
        fun onScanSuccess(ssid: String) {}
        fun onConnectSuccess(ssid: String) {}
        fun onConnectFail(ssid: String, code: Int, message: String) {}
    }

    /**
     * For start and close failures the code passed on is the one from the BLE response, with the
     * message taken from START_AP_ERROR or CLOSE_AP_ERROR. The other three entries supply both
     * code and message.
     */
    enum class ApError(val code: Int, val message: String) {
        START_AP_ERROR(-201, "glasses hotspot start fail"),
        CLOSE_AP_ERROR(-202, "glasses hotspot close fail"),
        PERMISSION_ERROR(-203, "wifi permission denied"),
        WIFI_CLOSE(-204, "wifi is closed"),
        CONNECT_ERROR(-205, "glasses hotspot connect fail"),
    }

    /**
     * Held weakly so this helper does not keep the view alive. Once the view is collected, every
     * callback is skipped through the ?.get()? chain.
     */
    private var listenerRef: WeakReference<ApConnectionView>? = null
    /** One attempt at a time; cleared when an attempt ends either way. */
    private var isConnecting = false
    /** Shown while the glasses open their hotspot, then while the phone joins it. */
    private var dialog: android.app.Dialog? = null
    /**
     * The application context, kept for scanForAp, which gets no fragment.
     */
    private var context: Context? = null

    /**
     * A second call while an attempt is running returns at once and leaves the first attempt's
     * listener in place.
     */
    fun startAndConnectAp(fragment: Fragment, view: ApConnectionView) {
        if (isConnecting) return
        isConnecting = true
        listenerRef = WeakReference(view)
        context = fragment.requireContext().applicationContext
        // Shown before the request is sent and not cancelable. It stays up until the start reply
        // or error dismisses it.
        dialog = android.app.AlertDialog.Builder(fragment.requireContext())
            .setMessage("正在开启眼镜热点...")
            .setCancelable(false)
            .show()
        // Asks the glasses over BLE to open their hotspot. A success reply carries JSON data with
        // "ssid" and "password" keys.
        BleRequestManager.instance.sendRequest(GlassesWifiManager.COMMAND_AP, GlassesWifiManager.CHILD_START_AP, null,
            object : ResponseCallback {
                override fun onResponse(response: BleResponse) {
                    // A non-success code goes through onError below. A glasses code is therefore
                    // reported with "glasses hotspot start fail" as its message.
                    if (BleErrorCode.BLE_SUCCESS.code != response.code) {
                        onError(response.code, ApError.START_AP_ERROR.message)
                        return
                    }
                    val body = JSONObject(response.data)
                    val apInfo = ApInfo(body.getString("ssid"), body.getString("password"))
                    // The start dialog is dismissed and success is reported on the main thread.
                    // The join phase is launched separately right after.
                    MainScope().launch {
                        dialog?.dismiss()
                        listenerRef?.get()?.onStartGlassesWifiSuccess()
                    }
                    connectApAfterStart(apInfo, fragment)
                }

                // Also reached from onResponse. It clears isConnecting so startAndConnectAp can
                // run again, and falls back to the START_AP_ERROR message when none is given.
                override fun onError(code: Int, message: String?) {
                    LogUtils.logDebug("sendStartApCommand>onFail:code=$code")
                    MainScope().launch {
                        dialog?.dismiss()
                        isConnecting = false
                        listenerRef?.get()?.onStartGlassesWifiFail(code, message ?: ApError.START_AP_ERROR.message)
                    }
                }
            })
    }

    /**
     * Separate from the connect flow: it sends the close child command and reports only through
     * callback.
     */
    fun closeHotspot(callback: BluetoothCallback<Int>) {
        BleRequestManager.instance.sendRequest(GlassesWifiManager.COMMAND_AP, GlassesWifiManager.CHILD_CLOSE_AP, null,
            StartApCommandCallback(callback))
    }

    private fun connectAp(apInfo: ApInfo, fragment: Fragment) {
        checkApConnection(apInfo, fragment)
    }

    private fun showConnectionView(apInfo: ApInfo, fragment: Fragment) {
        val activity = fragment.activity
        // Without an activity the attempt ends by clearing the flag; no listener method is called.
        if (activity == null) {
            isConnecting = false
            return
        }
        // While the phone joins the hotspot: its ssid over the spinner, without the buttons.
        val view = ConnectGlassesApBinding.inflate(activity.layoutInflater)
        view.titleBar.title.setText(R.string.ota_connect_ap_title)
        view.titleBar.btnBack.visibility = View.GONE
        view.tvContent.text = activity.getString(R.string.ota_ap_connecting, apInfo.ssid)
        view.btnLayout.visibility = View.GONE
        // Replaces the dialog reference, so later dismiss calls close this joining dialog.
        dialog = android.app.Dialog(activity).apply { setContentView(view.root); setCancelable(false); show() }
        connectWifiAp(activity, fragment, apInfo)
    }

    /** Reports onScanSuccess once the hotspot shows in the scan results. */
    private fun scanForAp(apInfo: ApInfo) {
        // Looks at the current scan results once. If the ssid is absent, nothing is reported and
        // the connect step still runs.
        val found = context?.let { WifiHelper.getInstance(it).findScanResultBySsid(apInfo.ssid) }
        if (found != null) {
            MainScope().launch { listenerRef?.get()?.onScanSuccess(apInfo.ssid) }
        }
    }

    private fun connectWifiApAndroidQ(wifiHelper: WifiHelper, apInfo: ApInfo) {
        wifiHelper.connectWpa2Network(apInfo.password, apInfo.ssid, ApConnectCallback(apInfo))
    }

    private fun connectWifiApLegacy(wifiHelper: WifiHelper, apInfo: ApInfo) {
        val scanResult: ScanResult? = wifiHelper.findScanResultBySsid(apInfo.ssid)
        // scanResult is null when the ssid was not found, and it is passed on as is.
        wifiHelper.connectScanResult(apInfo.password, scanResult, ApConnectCallback(apInfo))
    }

    /**
     * Ends the join phase on the main thread: it clears the flag, closes the joining dialog and
     * reports by ssid. A failure always carries -205 and "glasses hotspot connect fail".
     */
    private inner class ApConnectCallback(private val apInfo: ApInfo) : ConnectCallback {
        override fun onSuccess() {
            MainScope().launch {
                isConnecting = false
                dialog?.dismiss()
                listenerRef?.get()?.onConnectSuccess(apInfo.ssid)
            }
        }

        override fun onFail() {
            MainScope().launch {
                isConnecting = false
                dialog?.dismiss()
                listenerRef?.get()?.onConnectFail(apInfo.ssid, ApError.CONNECT_ERROR.code, ApError.CONNECT_ERROR.message)
            }
        }
    }
}
