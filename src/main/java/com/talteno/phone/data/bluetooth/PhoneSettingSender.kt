/*
 * Sends device settings over Bluetooth LE and reports the outcome to the caller through a
 * BluetoothCallback. Every setter follows one path: it logs its input, builds a small JSON body
 * (or serializes a CommonCommandRequest with Gson), and hands it to the shared BleRequestManager
 * with a first argument of 2 and a second argument that differs per setter. The response handler
 * turns the reply into a callback result: a code equal to BleErrorCode.BLE_SUCCESS goes to
 * onSuccess, and any other code goes to onError with an empty message. The class holds no fields
 * of its own besides the shared instance.
 */
package com.talteno.phone.data.bluetooth

import android.net.Uri
import com.google.gson.Gson
import com.talteno.base.utils.LogUtils
import com.talteno.phone.data.bluetooth.model.request.CommonCommandRequest
import com.talteno.phone.data.bluetooth.protocol.BleRequestManager
import com.talteno.phone.data.bluetooth.protocol.ResponseCallback
import errorcode.BleErrorCode
import org.json.JSONObject

class PhoneSettingSender {

    companion object {
        @JvmStatic
        val instance: PhoneSettingSender = InstanceHolder.instance
    }

    /**
     * The JVM initializes this holder the first time it is touched, which happens when the
     * companion reads InstanceHolder.instance, so the shared instance is built once.
     */
    private object InstanceHolder {
        val instance = PhoneSettingSender()
    }

    /**
     * 设置api 地址，ws地址，模式
     * @param url
     */
    fun setApiHost(url: String, wsHost: String, mode: String, callback: BluetoothCallback<Int>) {
        // 只取地址中的主机部分
        val url_host = Uri.parse(url).host
        // Without a scheme and "//" authority, Uri.parse yields a null host. JSONObject.put with a
        // null value removes the key, so that field is then left out of the body rather than sent
        // as null. A value with scheme, host, port and path gives only the host name; the port and
        // path are dropped.
        val wsHost_hostStr = Uri.parse(wsHost).host
        LogUtils.log("setApiHost host= $url_host, " + " sceneMode =" + mode)
        val body = JSONObject()
        body.put("url", url_host)
        body.put("ws_host", wsHost_hostStr)
        body.put("mode", mode)

        // The first argument, 2, is the same in every setter here, while the second differs per
        // setter (2 here, 0 for scene mode, 16 for video duration). The body is the JSON text
        // holding url, ws_host and mode.
        BleRequestManager.instance.sendRequest(
            2,
            2,
            body.toString(),

            object : ResponseCallback {
                // Runs when the device answers; the reply's code, not the mere arrival of a reply,
                // decides success.
                override fun onResponse(response: com.talteno.phone.data.bluetooth.protocol.BleResponse) {
                    LogUtils.log(response.toString())
                    // Only an exact match with BLE_SUCCESS counts as success. onSuccess receives
                    // that same code, so callers get the success code itself rather than any data
                    // from the device.
                    if (BleErrorCode.BLE_SUCCESS.code == response.code) {
                        callback.onSuccess(response.code)
                    } else {
                        // Calls this object's own onError, so failure codes from the device and
                        // errors from BleRequestManager reach the caller through one path. The
                        // message is empty because only the code of the response is used.
                        onError(response.code, "")
                    }
                }

                // Forwards unchanged; message may be null, since the parameter type allows it.
                override fun onError(code: Int, message: String?) {
                    callback.onError(code, message)
                }

            }
        )
    }

    /**
     * 设置虚拟人角色
     * @param role
     */
    fun setVirtualHuman(role: String, callback: BluetoothCallback<Int>) {
        // role is sent unchanged under the key "role"; nothing checks for empty text.
        LogUtils.log("setVirtualHuman role=${role}")
        val body = JSONObject()
        body.put("role", role)
        BleRequestManager.instance.sendRequest(
            2,
            6,
            body.toString(),

            object : ResponseCallback {
                override fun onResponse(response: com.talteno.phone.data.bluetooth.protocol.BleResponse) {
                    LogUtils.log(response.toString())
                    if (BleErrorCode.BLE_SUCCESS.code == response.code) {
                        callback.onSuccess(response.code)
                    } else {
                        onError(response.code, "")
                    }
                }

                override fun onError(code: Int, message: String?) {
                    callback.onError(code, message)
                }

            }
        )
    }

    /**
     * 场景模式设置
     * @param mode
     */
    fun setSceneMode(mode: String, callback: BluetoothCallback<Int>) {
        LogUtils.log("setSceneMode mode=${mode}")
        val body = JSONObject()
        body.put("mode", mode)
        // Same flow as setApiHost but with second argument 0; setApiHost also sends a mode under
        // the same "mode" key.
        BleRequestManager.instance.sendRequest(
            2,
            0,
            body.toString(),

            object : ResponseCallback {
                override fun onResponse(response: com.talteno.phone.data.bluetooth.protocol.BleResponse) {
                    LogUtils.log(response.toString())
                    if (BleErrorCode.BLE_SUCCESS.code == response.code) {
                        callback.onSuccess(response.code)
                    } else {
                        onError(response.code, "")
                    }
                }

                override fun onError(code: Int, message: String?) {
                    callback.onError(code, message)
                }

            }
        )
    }

    /**
     * 设置气泡提示
     * @param state
     */
    fun setToastState(state: Int, callback: BluetoothCallback<Int>) {
        LogUtils.log("setToastState state=${state}")
        val body = JSONObject()
        // state is an Int and goes out as a JSON number, so 1 becomes {"state":1}.
        body.put("state", state)
        BleRequestManager.instance.sendRequest(
            2,
            1,
            body.toString(),

            object : ResponseCallback {
                override fun onResponse(response: com.talteno.phone.data.bluetooth.protocol.BleResponse) {
                    LogUtils.log(response.toString())
                    if (BleErrorCode.BLE_SUCCESS.code == response.code) {
                        callback.onSuccess(response.code)
                    } else {
                        onError(response.code, "")
                    }
                }

                override fun onError(code: Int, message: String?) {
                    callback.onError(code, message)
                }

            }
        )
    }

    /**
     * 设置录像时间
     * @param duration
     */
    fun setVideoDuration(duration: Int, callback: BluetoothCallback<Int>) {
        LogUtils.log("setVideoDuration duration=${duration}")
        val body = JSONObject()
        // The key is "camera_duration" even though the parameter is duration. No unit conversion
        // happens, so 30 goes out as {"camera_duration":30}.
        body.put("camera_duration", duration)
        BleRequestManager.instance.sendRequest(
            2,
            16,
            body.toString(),

            object : ResponseCallback {
                override fun onResponse(response: com.talteno.phone.data.bluetooth.protocol.BleResponse) {
                    // This setter and the two after it log responses and failures with their own
                    // tag, while the others log only the raw response.
                    LogUtils.log("setVideoDuration Response: $response")
                    if (BleErrorCode.BLE_SUCCESS.code == response.code) {
                        callback.onSuccess(response.code)
                    } else {
                        onError(response.code, "")
                    }
                }

                override fun onError(code: Int, message: String?) {
                    LogUtils.log("setVideoDuration onFail: code = $code, message = $message")
                    callback.onError(code, message)
                }

            }
        )
    }

    /**
     * 设置打开/关闭低功耗模式
     * @param lowPower
     */
    fun setLowPowerMode(lowPower: Int, callback: BluetoothCallback<Int>) {
        LogUtils.log("setLowPowerMode lowPower=${lowPower}")
        val body = JSONObject()
        // lowPower is passed through as an Int, so any value is sent, not just 0 or 1.
        body.put("low_power", lowPower)
        BleRequestManager.instance.sendRequest(
            2,
            9,
            body.toString(),

            object : ResponseCallback {
                override fun onResponse(response: com.talteno.phone.data.bluetooth.protocol.BleResponse) {
                    LogUtils.log("setLowPowerMode Response: $response")
                    if (BleErrorCode.BLE_SUCCESS.code == response.code) {
                        callback.onSuccess(response.code)
                    } else {
                        onError(response.code, "")
                    }
                }

                override fun onError(code: Int, message: String?) {
                    LogUtils.log("setLowPowerMode onFail: code = $code, message = $message")
                    callback.onError(code, message)
                }

            }
        )
    }

    /**
     * 通用命令设置
     * @param request 通用命令请求，序列化为JSON发送
     */
    fun sendCommonCommand(request: CommonCommandRequest, callback: BluetoothCallback<Int>) {
        // A new Gson is built on each call. By default Gson leaves out null fields, so unset
        // properties of the request are absent from the JSON rather than written as null.
        val gson = Gson()
        val jsonStr = gson.toJson(request)
        LogUtils.log("setCommonCommand jsonStr=${jsonStr}")
        // The body comes straight from the serialized request, so its keys are the request's field
        // names instead of hand-picked keys.
        BleRequestManager.instance.sendRequest(
            2,
            8,
            jsonStr,
            object : ResponseCallback {
                override fun onResponse(response: com.talteno.phone.data.bluetooth.protocol.BleResponse) {
                    LogUtils.log("setCommonCommand Response: $response")
                    if (BleErrorCode.BLE_SUCCESS.code == response.code) {
                        callback.onSuccess(response.code)
                    } else {
                        onError(response.code, "")
                    }
                }

                override fun onError(code: Int, message: String?) {
                    LogUtils.log("setCommonCommand onFail: code = $code, message = $message")
                    callback.onError(code, message)
                }
            })
    }


    /**
     * 设置亮度
     * @param value
     */
    fun setBrightness(value: Int, callback: BluetoothCallback<Int>) {
        LogUtils.log("setBrightness value=${value}")
        val body = JSONObject()
        // value goes out unchecked as "brightness_value", so any range limit is left to the
        // device.
        body.put("brightness_value", value)
        BleRequestManager.instance.sendRequest(
            2,
            5,
            body.toString(),

            object : ResponseCallback {
                override fun onResponse(response: com.talteno.phone.data.bluetooth.protocol.BleResponse) {
                    LogUtils.log(response.toString())
                    if (BleErrorCode.BLE_SUCCESS.code == response.code) {
                        callback.onSuccess(response.code)
                    } else {
                        onError(response.code, "")
                    }
                }

                override fun onError(code: Int, message: String?) {
                    callback.onError(code, message)
                }

            }
        )
    }

    /**
     * 设置自动亮度
     * @param value
     */
    fun setAutoBrightness(   value: Int, callback: BluetoothCallback<Int>) {
        LogUtils.log("setAutoBrightness value=${value}")
        val body = JSONObject()
        // Uses second argument 4, apart from the 5 used by setBrightness, so automatic and manual
        // brightness go out as separate requests.
        body.put("auto_brightness", value)
        BleRequestManager.instance.sendRequest(
            2,
            4,
            body.toString(),

            object : ResponseCallback {
                override fun onResponse(response: com.talteno.phone.data.bluetooth.protocol.BleResponse) {
                    LogUtils.log(response.toString())
                    if (BleErrorCode.BLE_SUCCESS.code == response.code) {
                        callback.onSuccess(response.code)
                    } else {
                        onError(response.code, "")
                    }
                }

                override fun onError(code: Int, message: String?) {
                    callback.onError(code, message)
                }

            }
        )
    }

    /**
     * 设置音量
     * @param value
     */
    fun setVolume(value: Int, callback: BluetoothCallback<Int>) {
        LogUtils.log("setVolume value=${value}")
        val body = JSONObject()
        // "volume_value" carries value unchanged. As with the other setters, the callback's
        // success value is the reply code, not the resulting volume.
        body.put("volume_value", value)
        BleRequestManager.instance.sendRequest(
            2,
            3,
            body.toString(),

            object : ResponseCallback {
                override fun onResponse(response: com.talteno.phone.data.bluetooth.protocol.BleResponse) {
                    LogUtils.log(response.toString())
                    if (BleErrorCode.BLE_SUCCESS.code == response.code) {
                        callback.onSuccess(response.code)
                    } else {
                        onError(response.code, "")
                    }
                }

                override fun onError(code: Int, message: String?) {
                    callback.onError(code, message)
                }

            }
        )
    }
}
