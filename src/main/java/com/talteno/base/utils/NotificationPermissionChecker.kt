/*
 * Reports whether the app may post notifications by calling hidden platform APIs through
 * reflection. The public method picks one of two private checks by the device's API level. Both
 * checks treat any reflection failure as granted, so false comes back only when the platform
 * itself answers no.
 */
package com.talteno.base.utils

import android.app.AppOpsManager
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.os.Build
import java.lang.reflect.Method

object NotificationPermissionChecker {

    fun isNotificationAllowed(context: Context, appInfo: ApplicationInfo): Boolean {
        val targetSdk = Build.VERSION.SDK_INT
        // targetSdk holds the running device's API level, not the app's target. From API 26 (O)
        // the notification service is asked, and below that the app-op mode is checked.
        val allowed = if (targetSdk >= Build.VERSION_CODES.O) {
            isNotificationEnabledForPackage(context, appInfo)
        } else {
            isAppOpAllowed(context, appInfo)
        }
        return allowed
    }

    // Queries the hidden AppOpsManager API via reflection; defaults to allowed on failure
    private fun isAppOpAllowed(context: Context, appInfo: ApplicationInfo): Boolean {
        val appOps = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        val uid = appInfo.uid

        try {
            val appOpsClass = Class.forName(AppOpsManager::class.java.name)
            // Resolves checkOpNoThrow(int op, int uid, String packageName), which reports a mode
            // instead of throwing for a denied op.
            val mode = appOpsClass.getMethod(
                CHECK_OP_NO_THROW,
                Integer.TYPE,
                Integer.TYPE,
                String::class.java
            )
            val field = appOpsClass.getDeclaredField(OP_POST_NOTIFICATION)
            val value = field.get(Int::class.java) as Int

            // Only MODE_ALLOWED counts as allowed, and any other mode returns false.
            return mode.invoke(appOps, value, uid, appInfo.packageName) as Int === AppOpsManager.MODE_ALLOWED
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return true
    }

    // Asks the internal notification service via reflection; defaults to enabled on failure
    private fun isNotificationEnabledForPackage(context: Context, appInfo: ApplicationInfo): Boolean {
        val appName = appInfo.packageName
        val uid = appInfo.uid
        // Starts as true, so any exception below leaves the answer as enabled.
        var result = true
        try {
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val mService = manager.javaClass.getDeclaredMethod("getService")
            // getService is not public, so access checks are turned off before invoking it.
            mService.isAccessible = true
            val iNotificationManager = mService.invoke(manager)
            var areNotificationsEnabledForPackage: Method? = null
            if (iNotificationManager != null) {
                areNotificationsEnabledForPackage = iNotificationManager.javaClass.getDeclaredMethod(
                    "areNotificationsEnabledForPackage",
                    String::class.java,
                    Integer.TYPE
                )
                areNotificationsEnabledForPackage!!.isAccessible = true
            }
            // If getService returned null, the method reference stays null and !! throws, and the
            // catch then keeps the default of true.
            result = areNotificationsEnabledForPackage!!.invoke(iNotificationManager, appName, uid) as Boolean
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Member names that isAppOpAllowed looks up on AppOpsManager by reflection.
     */
    private const val OP_POST_NOTIFICATION = "OP_POST_NOTIFICATION"
    private const val CHECK_OP_NO_THROW = "checkOpNoThrow"
}
