/*
 * State and one-shot effect types for the notification forwarding page; the state only ever
 * changes by whole copies.
 */
package com.talteno.phone.ui.glass.viewmodel

import com.talteno.base.utils.AppItem

/**
 * The notification forwarding page: the installed apps with their forwarding choice, null until
 * the list is loaded.
 */
data class ForwardNotificationState(
    val appInfoList: List<AppItem>? = null,
) {
    /**
     * Returns a copy with the list replaced and leaves this state unchanged.
     */
    fun withAppInfoList(list: List<AppItem>): ForwardNotificationState = copy(appInfoList = list)
}

/** One-shot effects of the notification forwarding page. */
sealed class ForwardNotificationSideEffect {
    /** The app list has arrived: the loading dialog goes. */
    data object HideLoading : ForwardNotificationSideEffect()
}
