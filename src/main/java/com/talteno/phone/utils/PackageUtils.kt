package com.talteno.phone.utils

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.core.app.NotificationManagerCompat
import com.talteno.base.utils.LogUtils
import com.talteno.phone.notification.LwkNotificationListenerService

fun Context.getAppName(): String {
    try {
        val packageManager = packageManager
        // 获取package信息
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        // Any failure here, such as a label with no resource id, falls through to an empty string.
        val labelRes = packageInfo.applicationInfo.labelRes
        // 返回应用程序名称的字符串
        return getString(labelRes)
    } catch (e: java.lang.Exception) {
    }
    return ""
}

fun Context.getVersionName(): String {
    try {
        val packageManager = packageManager
        // 获取package信息
        val packageInfo = packageManager.getPackageInfo(packageName, 0)
        return packageInfo.versionName
    } catch (e: java.lang.Exception) {
    }
    return ""
}

fun Context.restartListenerService() {
    //Disable Listener
    val pm = packageManager
    // Turning the component off and then on again resets its enabled state; DONT_KILL_APP keeps
    // the process alive across both changes.
    var componentName =
        ComponentName(this@restartListenerService, LwkNotificationListenerService::class.java)
    pm?.setComponentEnabledSetting(
        componentName,
        PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP
    )

    //Enable again
    pm?.setComponentEnabledSetting(
        componentName,
        PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
        PackageManager.DONT_KILL_APP
    )
}

fun Context.disableListenerService() {
    //Disable Listener
    val pm = packageManager
    var componentName =
        ComponentName(this@disableListenerService, LwkNotificationListenerService::class.java)
    // The listener stays disabled until it is enabled again, for example by
    // restartListenerService.
    pm?.setComponentEnabledSetting(
        componentName,
        PackageManager.COMPONENT_ENABLED_STATE_DISABLED, PackageManager.DONT_KILL_APP
    )
}

fun Context.isListenerEnabled(): Boolean {
    // True only when notification listener access is granted to this package.
    val listeners = NotificationManagerCompat.getEnabledListenerPackages(this)
    logDebug("package = $packageName")
    return listeners.contains(packageName)
}

fun Context.logDebug(message: String?) {
    // The tag is the runtime class name of this Context, such as the concrete activity.
    val tag = javaClass.simpleName
    LogUtils.log("$tag,$message")
}

fun Context.showToast(message: String?) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
