/*
 * Switches Wi-Fi on if needed for the fragment's activity, then starts scanning. On API 23 and
 * above it goes through requestWifiPermission; on older versions it calls the view model's
 * startWifiScan directly.
 */
package com.talteno.phone.ui.glass.viewmodel

import android.os.Build
import androidx.fragment.app.Fragment
import com.talteno.base.utils.LogUtils
import com.talteno.phone.data.ap.utils.WifiHelper
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.Syntax

internal class ScanWifiSetup(private val fragment: Fragment, private val model: GlassMainViewModel){
    suspend fun Syntax<GlassMainState, GlassMainEffect>.invoke() {
        val activity = fragment.activity
        // The activity is null when the fragment is not attached, and then nothing runs.
        if (activity != null) {
            val mWifiMgr = WifiHelper.getInstance(activity)
            LogUtils.log("mWifiMgr.isWifiEnable=" + mWifiMgr.isWifiEnabled)
            if (!mWifiMgr.isWifiEnabled) {
                mWifiMgr.openWifi(fragment.activity)
            }
            LogUtils.log("mWifiMgr.isWifiEnable=" + mWifiMgr.isWifiEnabled)

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // MainScope runs on the main thread, and this launch is not awaited, so invoke
                // returns before the permission flow finishes.
                MainScope().launch {
                    requestWifiPermission(fragment, model, mWifiMgr)
                }
            } else {
                model.startWifiScan(mWifiMgr)
            }
        }
    }
}
