/*
 * Queries the glasses over BLE for configuration and unsynced-album info, and starts album sync,
 * turning each reply into a typed BluetoothCallback result. Each public method sends a request
 * with message type 1 and its own subtype through BleRequestManager. The anonymous
 * ResponseCallback then checks the response code, parses response.data and forwards either the
 * parsed value or an error code. Parse failures are routed through the ResponseCallback's own
 * onError, so every error reaches the caller by the same path.
 */
package com.talteno.phone.data.bluetooth

import com.google.gson.Gson
import com.talteno.base.utils.LogUtils
import com.talteno.phone.data.bluetooth.model.GlassConfigInfo
import com.talteno.phone.data.bluetooth.model.GlassesAlbumUnSycInfo
import com.talteno.phone.data.bluetooth.protocol.BleRequestManager
import com.talteno.phone.data.bluetooth.protocol.BleResponse
import com.talteno.phone.data.bluetooth.protocol.ResponseCallback
import com.talteno.phone.data.bluetooth.servcie.BleService2
import errorcode.BleErrorCode
import org.json.JSONObject

class GlassInfoManager {
    companion object {
        @JvmStatic
        val instance: GlassInfoManager = GlassInfoManagerHolder.holder
    }

    /**
     * The JVM initializes this holder on the first read of instance, so the single
     * GlassInfoManager is created lazily and only once.
     */
    private object GlassInfoManagerHolder {
        val holder = GlassInfoManager()
    }

    /**
     * 获取眼镜未上传记录
     */
    fun getAlbumUnSyncInfo(callback: BluetoothCallback<GlassesAlbumUnSycInfo>) {
        // Fails fast with BLE_NOT_CONNECTED before anything is sent; the return ensures the
        // callback is called only once.
        if (!BleService2.instance.isConnected()) {
            val bleError = BleErrorCode.BLE_NOT_CONNECTED
            callback.onError(bleError.code, bleError.message)
            return
        }
        val messageType = 1
        val messageSubType = 1
        // Type 1, subtype 1, with no payload, asks for the unsynced record info.
        BleRequestManager.instance.sendRequest(messageType, messageSubType, null, object : ResponseCallback {
            override fun onResponse(response: BleResponse) {
                logMessage(response.toString())
                if (BleErrorCode.BLE_SUCCESS.code == response.code) {
                    // Gson returns null for null or empty data, which sends the reply into the
                    // protocol-error branch instead of yielding an empty object.
                    val info = Gson().fromJson<GlassesAlbumUnSycInfo?>(response.data, GlassesAlbumUnSycInfo::class.java)
                    if (info != null) {
                        callback.onSuccess(info)
                    } else {
                        val bleError = BleErrorCode.BLE_RESPONSE_PROTOCOL_ERROR
                        LogUtils.logError(bleError.toString())
                        // This calls the ResponseCallback's own onError, which forwards to
                        // callback.onError with the protocol-error code and message.
                        onError(bleError.code, bleError.message)
                    }
                } else {
                    // The device's non-success code is kept but paired with the generic
                    // BLE_SERVER_ERROR message, so callers must branch on the code.
                    callback.onError(response.code, BleErrorCode.BLE_SERVER_ERROR.message)
                }
            }

            override fun onError(code: Int, message: String?) {
                callback.onError(code, message)
            }
        })
    }

    /**
     * 同步眼镜相册：眼镜把未同步的照片和视频传走，回复同步进度（0-100）
     */
    fun syncAlbum(callback: BluetoothCallback<Int>) {
        // Type 1, subtype 2, with no payload, starts the album sync; each reply carries a progress
        // value.
        BleRequestManager.instance.sendRequest(1, 2, null, object : ResponseCallback {
            override fun onResponse(response: BleResponse) {
                logMessage(response.toString())
                if (BleErrorCode.BLE_SUCCESS.code == response.code) {
                    // For example, {"progress":42} gives 42 and {} gives 0 because optInt defaults
                    // to 0; only data that JSONObject cannot parse gives null.
                    val progress = runCatching { JSONObject(response.data).optInt("progress") }.getOrNull()
                    if (progress != null) {
                        callback.onSuccess(progress)
                    } else {
                        val bleError = BleErrorCode.BLE_RESPONSE_PROTOCOL_ERROR
                        LogUtils.logError(bleError.toString())
                        // A progress value that cannot be parsed is reported through the same
                        // forwarding onError as a protocol error.
                        onError(bleError.code, bleError.message)
                    }
                } else {
                    callback.onError(response.code, BleErrorCode.BLE_SERVER_ERROR.message)
                }
            }

            override fun onError(code: Int, message: String?) {
                callback.onError(code, message)
            }
        })
    }

    /**
     * 获取眼镜配置信息
     */
    fun getGlassConfig(callback: BluetoothCallback<GlassConfigInfo>) {
        if (!BleService2.instance.isConnected()) {
            val bleError = BleErrorCode.BLE_NOT_CONNECTED
            callback.onError(bleError.code, bleError.message)
            return
        }
        val messageType = 1
        // Subtype 0 under type 1 asks for the config; the reply is handled the same way as the
        // album query.
        val messageSubType = 0
        BleRequestManager.instance.sendRequest(messageType, messageSubType, null, object : ResponseCallback {
            override fun onResponse(response: BleResponse) {
                logMessage(response.toString())
                if (BleErrorCode.BLE_SUCCESS.code == response.code) {
                    val info = Gson().fromJson<GlassConfigInfo?>(response.data, GlassConfigInfo::class.java)
                    if (info != null) {
                        callback.onSuccess(info)
                    } else {
                        val bleError = BleErrorCode.BLE_RESPONSE_PROTOCOL_ERROR
                        LogUtils.logError(bleError.toString())
                        onError(bleError.code, bleError.message)
                    }
                } else {
                    callback.onError(response.code, BleErrorCode.BLE_SERVER_ERROR.message)
                }
            }

            override fun onError(code: Int, message: String?) {
                callback.onError(code, message)
            }
        })
    }

    private fun logMessage(message: String?) {
        // Prefixes every reply log with the class's simple name so lines from this class can be
        // told apart.
        LogUtils.logInfo("${GlassInfoManager::class.java.simpleName},$message");
    }
}
