package com.talteno.phone.data.bluetooth.model.request

/**
 * The value of a CommonCommandRequest: the uri the glasses open.
 */
data class Value(
    val uri: String,
)
