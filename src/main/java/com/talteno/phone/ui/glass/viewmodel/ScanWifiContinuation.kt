/*
 * Asks for the location and Wi-Fi state permissions through PermissionX for a fragment, and starts
 * a Wi-Fi scan on the view model only when every permission is granted.
 */
package com.talteno.phone.ui.glass.viewmodel

import androidx.fragment.app.Fragment
import com.talteno.phone.data.ap.utils.WifiHelper
import com.permissionx.guolindev.PermissionX

suspend fun requestWifiPermission(
    fragment: Fragment,
    model: GlassMainViewModel,
    helper: WifiHelper
) {
    // The outcome reaches the lambda below rather than being returned from this function.
    PermissionX.init(fragment)
        .permissions(
            "android.permission.ACCESS_FINE_LOCATION",
            "android.permission.ACCESS_COARSE_LOCATION",
            "android.permission.ACCESS_WIFI_STATE"
        )
        .request { allGranted: Boolean, grantedList: MutableList<String>, deniedList: MutableList<String> ->
            onWifiPermissionResult(model, helper, allGranted, grantedList, deniedList)
        }
}

private fun onWifiPermissionResult(
    model: GlassMainViewModel,
    helper: WifiHelper,
    allGranted: Boolean,
    grantedList: MutableList<String>,
    deniedList: MutableList<String>
) {
    // If any of the three permissions is denied, nothing scans and nothing is reported.
    if (allGranted) {
        // 所有权限都已授予，执行扫描操作
        model.startWifiScan(helper)
    }
}
