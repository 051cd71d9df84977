/*
 * Sends a state request to the glasses through the shared BleRequestManager with the numbers 3 and
 * 0 and no payload. Both callback bodies are empty, so errors are dropped as well as replies. One
 * instance is built in a nested holder object and exposed as instance.
 */
package com.talteno.phone.data.bluetooth

import com.talteno.base.utils.LogUtils
import com.talteno.phone.data.bluetooth.protocol.BleRequestManager
import com.talteno.phone.data.bluetooth.protocol.BleResponse
import com.talteno.phone.data.bluetooth.protocol.ResponseCallback

class BleStateRequester {
    private fun logMessage(msg: String?) {
        LogUtils.logInfo(BleStateRequester::class.java.simpleName + "," + msg)
    }

    fun requestState() {
        // The glasses' reply is not evaluated
        BleRequestManager.instance.sendRequest(3, 0,
                null, object : ResponseCallback {
                    override fun onError(code: Int, message: String?) {
                    }

                    override fun onResponse(response: BleResponse) {
                    }
                })
    }

    private object InstanceHolder {
        val holder = BleStateRequester()
    }

    companion object {
        @JvmStatic
        val instance: BleStateRequester = InstanceHolder.holder
    }
}
