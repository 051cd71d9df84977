/*
 * Pushes a phone notification to the glasses as a JSON payload, using message type 33 and subtype
 * 0, and reports the outcome to an optional callback. A single instance is shared through a holder
 * object created on first access.
 */
package com.talteno.phone.data.bluetooth

import com.talteno.base.utils.LogUtils
import com.talteno.phone.data.bluetooth.protocol.BleRequestManager
import com.talteno.phone.data.bluetooth.protocol.BleResponse
import com.talteno.phone.data.bluetooth.protocol.ResponseCallback
import com.talteno.phone.notification.NotificationData
import errorcode.BleErrorCode

class NotificationPusher {
    companion object {
        @JvmStatic
        val instance: NotificationPusher = NotificationPusherHolder.holder
    }

    private object NotificationPusherHolder {
        val holder = NotificationPusher()
    }

    fun sendNotification(notificationData: NotificationData, callback: BluetoothCallback<Int>?) {
        // The callback may be null, in which case the reply is only logged; no connection check is
        // made before sending.
        BleRequestManager.instance.sendRequest(33, 0, notificationData.toJson(), object : ResponseCallback {
            override fun onResponse(response: BleResponse) {
                logMessage(response.toString())
                if (BleErrorCode.BLE_SUCCESS.code == response.code) {
                    // On success the caller receives the success code itself, not any data from
                    // the reply.
                    callback?.onSuccess(response.code)
                } else {
                    // A non-success reply goes through this callback's own onError, so the device
                    // code arrives with the BLE_SERVER_ERROR message.
                    onError(response.code, BleErrorCode.BLE_SERVER_ERROR.message)
                }
            }

            override fun onError(code: Int, message: String?) {
                callback?.onError(code, message)
            }
        })
    }

    private fun logMessage(message: String?) {
        LogUtils.logInfo("${NotificationPusher::class.java.simpleName},$message");
    }
}
