/*
 * toJson builds a new Gson on each call; Gson leaves null fields out of the output.
 */
package com.talteno.phone.notification

import com.google.gson.Gson

/**
 * One phone notification as it is forwarded to the glasses (command 33/0).
 */
data class NotificationData(
    val name: String?,
    val packageName: String,
    val title: String?,
    val content: String?,
    val time: String
) {
    fun toJson(): String = Gson().toJson(this)
}
