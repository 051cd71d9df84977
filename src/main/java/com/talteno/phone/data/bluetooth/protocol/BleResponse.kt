/*
 * Plain holder with no equals of its own; toString lists every field, data included, for logging.
 */
package com.talteno.phone.data.bluetooth.protocol

/**
 * One reassembled answer from the glasses: the command pair and request id of the request it
 * answers, the body's "code" and the whole JSON body as data, from which callers read their fields.
 */
class BleResponse(
    val moduleCommand: Int,
    val childCommand: Int,
    val sessionId: Int,
    val code: Int,
    val data: String,
) {
    override fun toString(): String =
        "BleResponse(moduleCommand=$moduleCommand, childCommand=$childCommand, sessionId=$sessionId, code=$code, data=$data)"
}
