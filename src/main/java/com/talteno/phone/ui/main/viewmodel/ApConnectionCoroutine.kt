/*
 * Turns Wi-Fi on if it is off, then hands the view model, the AP info, the WifiHelper and block to
 * SettingsViewModel.connectAp. On API 23 and later this happens only after the user grants the
 * location and Wi-Fi state permissions through PermissionX; older versions call it directly.
 */
package com.talteno.phone.ui.main.viewmodel

import android.os.Build
import androidx.fragment.app.Fragment
import com.talteno.base.utils.LogUtils
import com.talteno.phone.data.ap.utils.WifiHelper
import com.talteno.phone.data.bluetooth.BluetoothHelper
import com.talteno.phone.ui.main.SettingsEffect
import com.talteno.phone.ui.main.SettingsState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.Syntax
import com.permissionx.guolindev.PermissionX

suspend fun apConnectionCoroutine(
    fragment: Fragment,
    model: SettingsViewModel,
    apInfo: BluetoothHelper.ApInfo,
    block: suspend CoroutineScope.() -> Unit
) {
    // Without an attached activity the function does nothing, and block is never passed on.
    fragment.activity?.let {
        val mWifiMgr = WifiHelper.getInstance(it)
        LogUtils.logDebug("mWifiMgr.isWifiEnable=" + mWifiMgr.isWifiEnabled())
        if (!mWifiMgr.isWifiEnabled()) {
            mWifiMgr.openWifi(fragment.activity)
        }
        // This second log shows the state right after openWifi was asked to enable it.
        LogUtils.logDebug("mWifiMgr.isWifiEnable=" + mWifiMgr.isWifiEnabled())
        if (Build.VERSION.SDK_INT >= 23) {
            // The request runs in a new MainScope coroutine, so this function returns before the
            // user answers and connectAp runs later from the callback.
            MainScope().launch {
                PermissionX.init(fragment)
                    .permissions(
                        "android.permission.ACCESS_FINE_LOCATION",
                        "android.permission.ACCESS_COARSE_LOCATION",
                        "android.permission.ACCESS_WIFI_STATE"
                    )
                    .request { granted, _, _ ->
                        //当所有权限都允许之后，返回true
                        if (granted) {
                            // If any permission is denied, nothing is connected and nothing is
                            // shown.
                            SettingsViewModel.connectAp(model, apInfo, mWifiMgr, block)
                        }
                    }
            }
        }else{
            SettingsViewModel.connectAp(model, apInfo, mWifiMgr, block)
        }
    }
}
