/*
 * Adapter that funnels both BluetoothCallback outcomes into onResponse: on success the Int result
 * becomes the code with a null message, and data is always null from these two paths.
 */
package com.talteno.phone.data.bluetooth

/**
 * A BluetoothCallback for callers that treat both outcomes alike: success and failure both end in
 * onResponse, with the result code and, for a failure, its message.
 */
abstract class BleBaseCallback : BluetoothCallback<Int> {
    abstract fun onResponse(code: Int, message: String?, data: String?)

    override fun onSuccess(data: Int) {
        onResponse(data, null, null)
    }

    override fun onError(code: Int, message: String?) {
        onResponse(code, message, null)
    }
}
