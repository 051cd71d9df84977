/*
 * Sends OTA upgrade info to the connected device over BLE. Each call hands the info's JSON to the
 * shared BleRequestManager singleton as command 8, with sub-code 0 for a plain send or sub-code 1
 * for a send that passes a 30 000 ms value to sendRequest and returns the device's data. Every
 * response is logged. A success is forwarded to the caller's BluetoothCallback, and any other code
 * goes through the anonymous callback's own onError, which maps it with BleErrorCode.fromCode
 * before reporting.
 */
package com.talteno.phone.data.bluetooth

import com.talteno.base.utils.LogUtils
import com.talteno.phone.data.bluetooth.protocol.BleRequestManager
import com.talteno.phone.data.bluetooth.protocol.BleResponse
import com.talteno.phone.data.bluetooth.protocol.ResponseCallback
import com.talteno.phone.data.bluetooth.servcie.BleService2
import errorcode.BleErrorCode
import errorcode.BleErrorCode.BLE_SERVER_ERROR
import errorcode.BleErrorCode.BLE_SUCCESS

class OtaBleManager {

    companion object {
        @JvmStatic
        val instance: OtaBleManager = Holder.holder
    }

    /**
     * caller 将会在实例化后就拥有获取成员实例的属性引用，至因为Holder类的懒加载机制,使得实例的初始化
     * 将不会存在，即对成员实例的引用，放在懒加载里，这样就可以实现 懒加载 + 线程安全+单例模式实现。
     */
    private object Holder{
        /**
         * The JVM initialises the nested Holder object once, so every access to instance yields
         * this same OtaBleManager.
         */
        val holder = OtaBleManager()
    }



    /**
     * 下发 OTA 升级信息
     */
    fun upgradeOta(otaInfo: OtaBleInfo, callback: BluetoothCallback<Int>) {
        val requestManager = BleRequestManager.instance
        requestManager.sendRequest(
            8,
            0,
            otaInfo.toJson(),
            object : ResponseCallback {
                override fun onResponse(response: BleResponse) {
                    logThrough("$response")
                    // The success callback receives the response code itself, which by this check
                    // equals BLE_SUCCESS.code.
                    if (BLE_SUCCESS.code == response.code) {
                        callback.onSuccess(response.code)
                    } else {
                        // A device-reported failure is routed through onError, so it and transport
                        // failures share the same fromCode mapping; the message passed here is
                        // dropped there.
                        onError(response.code, BLE_SERVER_ERROR.message)
                    }
                }

                override fun onError(code: Int, msg: String?) {
                    // The reported code and message come from the mapped BleErrorCode, not from
                    // the raw code or from msg.
                    val errorInfo = BleErrorCode.fromCode(code)
                    callback.onError(errorInfo.code, errorInfo.message)
                }

            })
    }

    /**
     * 升级并且等待对方返回结果
     */
    fun upgradeForResult(otaInfo: OtaBleInfo, callback: BluetoothCallback<String>) {
        val requestManager = BleRequestManager.instance
        requestManager.sendRequest(
            8,
            1,
            otaInfo.toJson(),
            object : ResponseCallback {
                override fun onResponse(response: BleResponse) {
                    logThrough("$response")
                    if (BLE_SUCCESS.code == response.code) {
                        // The caller receives the raw response data string, with no parsing here.
                        callback.onSuccess(response.data)
                        // This runs only on success, and only after the caller's callback has
                        // returned.
                        BleService2.instance.notifyDefault()
                    } else {
                        onError(response.code, BLE_SERVER_ERROR.message)
                    }
                }

                override fun onError(code: Int, msg: String?) {
                    val errorInfo = BleErrorCode.fromCode(code)
                    callback.onError(errorInfo.code, errorInfo.message)
                }

            }, 30 * 1000L)
    }

    private fun logThrough(msg: String?) {
        // Prefixing the simple class name lets these log lines be told apart from
        // SportBleManager's.
        val className = OtaBleManager::class.java.simpleName
        LogUtils.logInfo("$className,$msg")
    }


}
