package com.talteno.phone.data.bluetooth.model.request

/**
 * A generic command for the glasses: its name and its value, sent as JSON.
 */
data class CommonCommandRequest(
    val commandName: String,
    val value: Value,
)
