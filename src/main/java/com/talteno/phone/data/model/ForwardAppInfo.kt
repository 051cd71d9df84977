package com.talteno.phone.data.model

/**
 * Notification forwarding setting of one app, stored per package name.
 */
data class ForwardAppInfo(
    var name: String? = null,
    var order: Int = 0,
    var forward: Boolean = false
)
