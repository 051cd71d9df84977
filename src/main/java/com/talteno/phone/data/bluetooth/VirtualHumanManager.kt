/*
 * Starts and stops a sports session on the glasses for a named virtual human, by sending message
 * type 9 requests through BleRequestManager. Subtype 1 starts the session and carries a JSON body,
 * while subtype 0 stops it with no body. Both report either the success code or an error to the
 * caller's BluetoothCallback, and share the same reply handling. The one instance is created
 * lazily by the holder object.
 */
package com.talteno.phone.data.bluetooth

import com.talteno.base.utils.LogUtils
import com.talteno.phone.data.bluetooth.protocol.BleRequestManager
import com.talteno.phone.data.bluetooth.protocol.BleResponse
import com.talteno.phone.data.bluetooth.protocol.ResponseCallback
import errorcode.BleErrorCode
import org.json.JSONObject

class VirtualHumanManager {
    companion object {
        @JvmStatic
        val instance: VirtualHumanManager = VirtualHumanManagerHolder.holder
    }

    private object VirtualHumanManagerHolder {
        val holder = VirtualHumanManager()
    }

    /**
     * 开始运动
     */
    fun startSports(virtualHumanName: String, callback: BluetoothCallback<Int>) {
        LogUtils.logInfo("startSports virtualHumanName=$virtualHumanName")
        // The payload is a single-field object; for example, the name "coach" gives
        // {"name":"coach"}.
        val json = JSONObject()
        json.put("name", virtualHumanName)
        val messageType = 9
        val messageSubType = 1
        BleRequestManager.instance.sendRequest(messageType, messageSubType, json.toString(), object : ResponseCallback {
            override fun onResponse(response: BleResponse) {
                logMessage(response.toString())
                if (BleErrorCode.BLE_SUCCESS.code == response.code) {
                    // Success hands back the success code, since the reply carries no other result
                    // used here.
                    callback.onSuccess(response.code)
                } else {
                    // This routes through this callback's own onError, keeping the device's code
                    // but replacing its message with BLE_SERVER_ERROR's.
                    onError(response.code, BleErrorCode.BLE_SERVER_ERROR.message)
                }
            }

            override fun onError(code: Int, message: String?) {
                callback.onError(code, message)
            }
        })
    }

    /**
     * 停止运动
     */
    fun stopSports(callback: BluetoothCallback<Int>) {
        val messageType = 9
        val messageSubType = 0
        // Stopping needs no name, so the request is sent with a null payload.
        BleRequestManager.instance.sendRequest(messageType, messageSubType, null, object : ResponseCallback {
            override fun onResponse(response: BleResponse) {
                logMessage(response.toString())
                if (BleErrorCode.BLE_SUCCESS.code == response.code) {
                    callback.onSuccess(response.code)
                } else {
                    onError(response.code, BleErrorCode.BLE_SERVER_ERROR.message)
                }
            }

            override fun onError(code: Int, message: String?) {
                callback.onError(code, message)
            }
        })
    }

    private fun logMessage(message: String?) {
        // Tags reply logs with the class's simple name.
        LogUtils.logInfo("${VirtualHumanManager::class.java.simpleName},$message");
    }
}
