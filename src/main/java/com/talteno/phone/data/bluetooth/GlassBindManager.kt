/*
 * Runs the glasses binding exchange. Each public method packs its arguments into a JSON string and
 * sends it through the shared BleRequestManager with 7 and a second number from 1 to 4. Each reply
 * arrives on an anonymous ResponseCallback that checks for BLE_SUCCESS, converts the payload and
 * calls the caller's BluetoothCallback. Non-success replies are routed through that same object's
 * onError, so failures share one logging and forwarding path.
 */
package com.talteno.phone.data.bluetooth

import com.google.gson.Gson
import com.talteno.base.utils.LogUtils
import com.talteno.phone.data.bluetooth.model.GlassesInfo
import com.talteno.phone.data.bluetooth.protocol.BleRequestManager
import com.talteno.phone.data.bluetooth.protocol.BleResponse
import com.talteno.phone.data.bluetooth.protocol.ResponseCallback
import com.talteno.phone.data.bluetooth.servcie.BleService2
import errorcode.BleErrorCode
import org.json.JSONObject

class GlassBindManager {
    /**
     * Asks the glasses for their device information on behalf of userId; fromPage is not read. On
     * success the reply data is parsed with Gson into GlassesInfo.
     */
    fun requestGlassDeviceId(
        fromPage: String, userId: String,
        callback: BluetoothCallback<GlassesInfo>,
    ) {
        val params = JSONObject()
        params.put("userId", userId)
        BleRequestManager.instance.sendRequest(7, 1, params.toString(),
                object : ResponseCallback {
                    override fun onError(code: Int, message: String?) {
                        LogUtils.logInfo("requestGlassDeviceId > onFail:code=$code")
                        callback.onError(code, message)
                    }

                    override fun onResponse(response: BleResponse) {
                        // There are three outcomes. Success with data gives GlassesInfo, and
                        // success with null or empty data gives BLE_SERVER_ERROR. Any other code
                        // is mapped through BleErrorCode.fromCode before it is reported.
                        if (BleErrorCode.BLE_SUCCESS.code == response.code) {
                            if (!response.data.isNullOrEmpty()) {
                                val glassesInfo: GlassesInfo? = Gson().fromJson<GlassesInfo>(response.data, GlassesInfo::class.java)
                                if (glassesInfo != null) {
                                    callback.onSuccess(glassesInfo)
                                } else {
                                    val error = BleErrorCode.BLE_RESPONSE_PROTOCOL_ERROR
                                    LogUtils.logError(error.toString())
                                    // Unqualified onError here is this object's own method, so the
                                    // failure is logged again with the onFail line and then passed
                                    // to callback.
                                    onError(error.code, error.message)
                                }
                            } else {
                                onError(BleErrorCode.BLE_SERVER_ERROR.code, "ble response device id is null")
                            }
                        } else {
                            val error: BleErrorCode = BleErrorCode.fromCode(response.code)
                            onError(error.code, error.message)
                        }
                    }
                })
    }

    /**
     * Sends the access token with the user's id, name and card status, and reports back the action
     * string the glasses return.
     */
    fun sendAccessToken(
        fromPage: String, token: String, userId: String,
        userName: String?,
        cardStatus: String?,
        callback: BluetoothCallback<String>,
    ) {
        val params = JSONObject()
        params.put("userId", userId)
        // With org.json, putting a null value removes the key, so a null userName is left out of
        // the payload, while a null cardStatus is sent as an empty string.
        params.put("userName", userName)
        params.put("token", token)
        params.put("cardStatus", cardStatus ?: "")
        BleRequestManager.instance.sendRequest(7, 2, params.toString(),
                object : ResponseCallback {
                    override fun onError(code: Int, message: String?) {
                        LogUtils.logInfo("sendAccessToken2Glass > onFail:code=$code")
                        callback.onError(code, message)
                    }

                    override fun onResponse(response: BleResponse) {
                        if (BleErrorCode.BLE_SUCCESS.code == response.code) {
                            // The action starts as BOND_ACTION_BIND and keeps that value when data
                            // is null or is not valid JSON; otherwise the string read from the
                            // action field replaces it.
                            var action = BOND_ACTION_BIND
                            try {
                                val data = response.data
                                val jsonObject = if (data != null) JSONObject(data) else null
                                val value = jsonObject?.optString("action")
                                if (value != null) {
                                    action = value
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            callback.onSuccess(action)
                        } else {
                            // Unlike requestGlassDeviceId, this forwards the raw response code
                            // without fromCode mapping, along with a fixed message.
                            onError(response.code, "ble server error")
                        }
                    }
                })
    }

    fun unbind(fromPage: String, userId: String, callback: BluetoothCallback<Int>) {
        val params = JSONObject()
        params.put("userId", userId)
        BleRequestManager.instance.sendRequest(7, 3, params.toString(),
                object : ResponseCallback {
                    override fun onError(code: Int, message: String?) {
                        LogUtils.logInfo("unbind > onFail:code=$code")
                        callback.onError(code, message)
                    }

                    override fun onResponse(response: BleResponse) {
                        if (BleErrorCode.BLE_SUCCESS.code == response.code) {
                            callback.onSuccess(response.code)
                            // Runs only on success and after callback.onSuccess has returned, so
                            // notify listeners on BleService2 stay registered when unbind fails.
                            BleService2.instance.removeNotifyListener()
                        } else {
                            onError(response.code, "ble server error")
                        }
                    }
                })
    }

    /**
     * Asks the glasses to switch the binding to this user. Any non-success code is converted
     * through BleErrorCode.fromCode, so callback receives that enum's code and message.
     */
    fun replaceBond(userId: String, userName: String, cardStatus: String?, callback: BluetoothCallback<Int>) {
        val params = JSONObject()
        params.put("userName", userName)
        params.put("userId", userId)
        params.put("cardStatus", cardStatus ?: "")
        BleRequestManager.instance.sendRequest(7,
                4, params.toString(), object : ResponseCallback {
            override fun onError(code: Int, message: String?) {
                LogUtils.logInfo("checkBindState > onFail:code=$code")
                callback.onError(code, message)
            }

            override fun onResponse(response: BleResponse) {
                val success = BleErrorCode.BLE_SUCCESS
                if (success.code == response.code) {
                    callback.onSuccess(success.code)
                } else {
                    val error: BleErrorCode = BleErrorCode.fromCode(response.code)
                    onError(error.code, error.message)
                }
            }
        })
    }

    private object InstanceHolder {
        val holder = GlassBindManager()
    }

    companion object {
        const val BOND_ACTION_BIND = "bind"
        const val BOND_ACTION_REPLACE = "replace"

        @JvmStatic
        val instance: GlassBindManager = InstanceHolder.holder
    }
}
