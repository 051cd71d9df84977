/*
 * Forwards each posted and removed notification straight to NotifyHelper, on the thread the system
 * calls it on, and holds no state itself.
 */
package com.talteno.phone.notification

import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification

/**
 * Hears the phone's notifications once the user grants notification access; NotifyHelper decides
 * which are forwarded to the glasses.
 */
class LwkNotificationListenerService : NotificationListenerService() {

    override fun onNotificationPosted(sbn: StatusBarNotification) {
        NotifyHelper.handlePosted(sbn)
    }

    override fun onNotificationRemoved(sbn: StatusBarNotification) {
        NotifyHelper.onRemoved(sbn)
    }
}
