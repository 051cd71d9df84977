package com.talteno.phone.data.bluetooth.protocol

import org.json.JSONException

/**
 * Receives the end of one request: a response, an error or a timeout error.
 */
interface ResponseCallback {
    @Throws(JSONException::class)
    fun onResponse(response: BleResponse)

    fun onError(code: Int, message: String?)
}
