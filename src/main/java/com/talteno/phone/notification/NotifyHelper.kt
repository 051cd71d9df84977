/*
 * Forwards a posted status-bar notification. handlePosted reads the package, title, text and a
 * formatted post time. It passes them on only when forwarding is enabled in AppConfig and
 * BleService2 reports a connection. forwardMsg then runs on an IO coroutine: it checks the stored
 * per-app forwarding map, may fill the app name from PackageManager, saves the map and pushes a
 * NotificationData through NotificationPusher. Removal events are accepted and ignored.
 */
package com.talteno.phone.notification

import android.app.Notification.EXTRA_TEXT
import android.app.Notification.EXTRA_TITLE
import android.content.pm.PackageManager
import android.service.notification.StatusBarNotification
import com.talteno.base.utils.LogUtils
import com.talteno.phone.LawkApplication
import com.talteno.phone.data.bluetooth.NotificationPusher
import com.talteno.phone.data.bluetooth.servcie.BleService2
import com.talteno.phone.utils.AppConfig
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object NotifyHelper {

    fun handlePosted(sbn: StatusBarNotification) {
        try {
            val text = sbn.notification?.tickerText.toString()
            // Renders the epoch-millis post time as year-month-day hour:minute:second in the
            // device's default time zone.
            val time = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINESE).format(Date(sbn.postTime)) ?: ""
            val extras = sbn.notification.extras
            val packageName = sbn.packageName
            val title = extras.get(EXTRA_TITLE)?.toString()
            val content = extras.get(EXTRA_TEXT)?.toString()
            // Both gates are checked here, before any coroutine starts. Any exception while
            // reading the notification lands in the catch below, and that notification is skipped.
            if (AppConfig.isForwardNotificationEnabled() && BleService2.instance.isConnected()){
                forwardMsg(packageName, title, content, time)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun onRemoved(sbn: StatusBarNotification) {
    }

    private fun forwardMsg(packageName: String, title: String?, content: String?, time: String) {
        // A fresh scope on the IO dispatcher runs the map read, label lookup, save and send off
        // the caller's thread, so handlePosted returns before the push happens.
        CoroutineScope(Dispatchers.IO).launch {
            val appInfoMap = AppConfig.getForwardAppInfoMap()
            val appInfo = appInfoMap[packageName]
            // Packages with no map entry, or whose entry has forward set to false, are dropped
            // without sending anything.
            if (appInfo != null) {
                if (!appInfo.forward) {
                    return@launch
                }
                var name = appInfo.name
                // Fill in a missing app name from the installed package's label
                if (name.isNullOrEmpty() || name.contains("")) {
                    try {
                        val pm: PackageManager = LawkApplication.appContext.packageManager
                        // An unknown package throws here; the catch keeps the stored name, which
                        // may be null.
                        val packageInfo = pm.getApplicationInfo(packageName, 0)
                        name = pm.getApplicationLabel(packageInfo).toString()
                        appInfo.name = name
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
                // Saves the whole map on every forwarded notification, so a resolved label stays
                // on the entry for later calls.
                AppConfig.saveForwardAppInfoMap(appInfoMap)
                val sb = StringBuilder()
                    .append("").append(name).append("\n")
                    .append("time:").append(time).append("\n")
                    .append("package:").append(packageName).append("\n")
                    .append("title:").append(title).append("\n")
                    .append("content:").append(content)
                LogUtils.log("$sb")
                NotificationPusher.instance.sendNotification(NotificationData(name, packageName, title, content, time), null)
            }
        }
    }

}
