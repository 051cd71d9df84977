/*
 * Controls sport sessions on the connected device over BLE. Each method sends command 4 through
 * BleRequestManager with its own sub-code: 0 from startSports, 1 pause, 2 stop, 3 realtime data, 4
 * data by id, and 5 clear state. Request parameters are built with org.json. A success yields
 * either the response code or a RealtimeSportData parsed by Gson. Any failure is routed into the
 * anonymous callback's onError, which hands its code and message to the caller unchanged.
 */
package com.talteno.phone.data.bluetooth

import android.text.TextUtils
import com.google.gson.Gson
import com.talteno.base.utils.LogUtils
import com.talteno.phone.data.bluetooth.model.RealtimeSportData
import com.talteno.phone.data.bluetooth.protocol.BleRequestManager
import com.talteno.phone.data.bluetooth.protocol.BleResponse
import com.talteno.phone.data.bluetooth.protocol.ResponseCallback
import errorcode.BleErrorCode.BLE_RESPONSE_PROTOCOL_ERROR
import errorcode.BleErrorCode.BLE_SERVER_ERROR
import errorcode.BleErrorCode.BLE_SUCCESS
import org.json.JSONObject

class SportBleManager {

    companion object {
        @JvmStatic
        val instance: SportBleManager = Holder.holder
    }

    /**
     * caller 将会在实例化后就拥有获取成员实例的属性引用，至因为Holder类的懒加载机制,使得实例的初始化
     * 将不会存在，即对成员实例的引用，放在懒加载里，这样就可以实现 懒加载 + 线程安全+单例模式实现。
     */
    private object Holder{
        /**
         * The JVM initialises the Holder object once, so instance always refers to this single
         * SportBleManager.
         */
        val holder = SportBleManager()
    }

    /**
     * 运动控制
     */
    fun startSports(
        mode: Int,
        routeId: String?=null,
        location: String?,
        callback: BluetoothCallback<Int>
    ) {
        LogUtils.logInfo("startSports mode=${mode},location =$location")
        val params = JSONObject()
        // A null location or routeId leaves its key out entirely. For example, mode 1 with routeId
        // "r1" and location null sends an object holding only route_id and mode.
        if (location != null) {
            params.put("location", location)
        }
        if (routeId != null) {
            params.put("route_id", routeId)
        }
        // mode is always present in the request.
        params.put(
            "mode", mode
        )
        BleRequestManager.instance
            .sendRequest(4, 0,
                params.toString(),
                object : ResponseCallback {
                override fun onResponse(response: BleResponse) {
                    logThrough("$response")
                    if (BLE_SUCCESS.code == response.code) {

                        callback.onSuccess(response.code)
                    } else {
                        // On a device failure, startSports reports BLE_SERVER_ERROR's own code
                        // instead of the code the device returned.
                        val errorInfo = BLE_SERVER_ERROR
                        onError(errorInfo.code, errorInfo.message)
                    }
                }

                override fun onError(code: Int, msg: String?) {
                    callback.onError(code, msg)
                }

            })
    }

    fun clearSportState(callback: BluetoothCallback<Int>) {
        BleRequestManager.instance
            .sendRequest(4, 5, "", object : ResponseCallback {
                override fun onResponse(response: BleResponse) {
                    logThrough("$response")
                    if (BLE_SUCCESS.code == response.code) {
                        callback.onSuccess(response.code)
                    } else {
                        // The device's code reaches the caller as is, with an empty message.
                        onError(response.code, "")
                    }
                }

                override fun onError(code: Int, msg: String?) {
                    callback.onError(code, msg)
                }

            })
    }

    fun pauseSports(callback: BluetoothCallback<Int>) {
        BleRequestManager.instance
            .sendRequest(4, 1, null, object : ResponseCallback {
                override fun onResponse(response: BleResponse) {
                    logThrough("$response")
                    if (BLE_SUCCESS.code == response.code) {
                        callback.onSuccess(response.code)
                    } else {
                        // As in startSports, the device's code is replaced by BLE_SERVER_ERROR's
                        // code and message.
                        val errorInfo = BLE_SERVER_ERROR
                        onError(errorInfo.code, errorInfo.message)
                    }
                }

                override fun onError(code: Int, msg: String?) {
                    callback.onError(code, msg)
                }

            })
    }

    fun stopSports(callback: BluetoothCallback<Int>) {
        BleRequestManager.instance
            .sendRequest(4, 2, null, object : ResponseCallback {
                override fun onResponse(response: BleResponse) {
                    logThrough("$response")
                    if (BLE_SUCCESS.code == response.code) {
                        callback.onSuccess(response.code)
                    } else {
                        // The glasses' code passes through: 2 says the sport was too short to keep.
                        onError(response.code, BLE_SERVER_ERROR.message)
                    }
                }

                override fun onError(code: Int, msg: String?) {
                    callback.onError(code, msg)
                }

            })
    }

    /**
     * 获取实时运动数据
     */
    fun fetchSportDataById(id: String?, callback: BluetoothCallback<RealtimeSportData>) {
        val params = JSONObject()
        // TextUtils.isEmpty treats null and "" alike, so either one sends the empty object {}.
        if (!TextUtils.isEmpty(id)) {
            params.put("id", id)
        }
        BleRequestManager.instance
            .sendRequest(4, 4, params.toString(),
                object : ResponseCallback{
                override fun onResponse(response: BleResponse) {
                    logThrough("$response")
                    if (BLE_SUCCESS.code == response.code) {
                        // Gson returns null for a null or empty payload. That case reaches the
                        // null check below and becomes BLE_RESPONSE_PROTOCOL_ERROR.
                        val realtimeSportData = Gson().fromJson(
                            response.data,
                            RealtimeSportData::class.java
                        )
                        if (realtimeSportData != null) {
                            callback.onSuccess(realtimeSportData)
                        } else {
                            val errorInfo = BLE_RESPONSE_PROTOCOL_ERROR
                            // The protocol error is logged before it is reported, so an
                            // unparseable payload leaves a trace even if the caller ignores the
                            // error.
                            LogUtils.logError(errorInfo.toString())
                            onError(errorInfo.code, errorInfo.message)
                        }
                    } else {
                        // A non-success device code passes through unchanged, paired with
                        // BLE_SERVER_ERROR's message.
                        onError(response.code, BLE_SERVER_ERROR.message)
                    }
                }

                override fun onError(code: Int, msg: String?) {
                    callback.onError(code, msg)
                }

            })
    }


    /**
     * 获取运动实时实时数据
     */
    fun fetchRealtimeData( callback: BluetoothCallback<RealtimeSportData>) {
        BleRequestManager.instance
            .sendRequest(4, 3, null,
                object : ResponseCallback {
                    override fun onResponse(response: BleResponse) {
                        logThrough("$response")
                        if (BLE_SUCCESS.code == response.code) {
                            val obj = Gson().fromJson(
                                response.data,
                                RealtimeSportData::class.java
                            )
                            // A null parse result becomes BLE_RESPONSE_PROTOCOL_ERROR, the same as
                            // in fetchSportDataById, but without an error log line.
                            if (obj != null) {
                                callback.onSuccess(obj)
                            } else {
                                onError(BLE_RESPONSE_PROTOCOL_ERROR.code, BLE_RESPONSE_PROTOCOL_ERROR.message)
                            }
                        } else {
                            // The device's failure code reaches the caller with an empty message.
                            onError(response.code, "")
                        }
                    }

                    override fun onError(code: Int, msg: String?) {
                        callback.onError(code, msg)
                    }

                })
    }

    private fun logThrough(msg: String?) {
        // The class-name prefix marks which manager produced each logged response.
        val className = SportBleManager::class.java.simpleName
        LogUtils.logInfo("$className,$msg")
    }


}
