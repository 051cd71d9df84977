package com.talteno.phone.data.bluetooth.protocol

import android.os.Handler
import android.os.HandlerThread
import com.talteno.base.utils.LogUtils
import com.talteno.phone.data.bluetooth.servcie.BleService2
import com.talteno.phone.thirdparty.analytics.BleAnalytics
import errorcode.BleErrorCode
import org.json.JSONException

/**
 * Process-wide singleton that tracks pending BLE requests and times them out on its own handler
 * thread.
 */
class BleRequestManager private constructor() {

    private val handler: Handler
    /**
     * Keyed by "command-childCommand", then by request id, so identical ids under different
     * commands do not clash. Guarded by the class lock.
     */
    private val requestCallbacks = mutableMapOf<String, MutableMap<Int, TimeoutTask>>()

    init {
        handler = Handler(HandlerThread("BleClientHelperHandler").apply { start() }.looper)
    }

    private object SingletonHolder {
        val holder = BleRequestManager()
    }

    /**
     * A second request with the same key and id replaces the earlier task. The earlier task's
     * posted timeout is cancelled.
     */
    private fun registerCallback(sessionId: Int, requestKey: String, callback: TimeoutTask): Int {
        synchronized(BleRequestManager::class.java) {
            val callbacks = requestCallbacks[requestKey] ?: mutableMapOf<Int, TimeoutTask>().also {
                requestCallbacks[requestKey] = it
            }
            callbacks.put(sessionId, callback)?.let { handler.removeCallbacks(it) }
        }
        return sessionId
    }

    class TimeoutTask(
        val packagesManager: BleRequest,
        val callback: ResponseCallback
    ) : Runnable {
        override fun run() {
            instance.handleTimeout(this)
        }
    }

    /**
     * Runs on the handler thread. The entry is removed first, so a response arriving later finds
     * nothing and is dropped.
     */
    private fun handleTimeout(timeoutTask: TimeoutTask) {
        val request = timeoutTask.packagesManager
        val command = request.command
        val childCommand = request.childCommand
        val t = request.timeout / 1000
        val helper = BleService2
        LogUtils.log("command $command child command $childCommand request time out ${t}s，timeoutCount=${helper.timeoutCount}")
        // Incremented before the check below, so the reset happens on the first timeout that
        // pushes the count past 2.
        helper.timeoutCount = helper.timeoutCount + 1
        val requestKey = buildKey(command, childCommand)
        removeCallback(requestKey, request.requestId)
        handler.removeCallbacks(timeoutTask)
        timeoutTask.callback.onError(BleErrorCode.BLE_TIMEOUT.code, BleErrorCode.BLE_TIMEOUT.message)
        // After more than two timeouts, reset the connection and the counter
        if (helper.timeoutCount > 2) {
            BleService2.instance.resetConnection()
            BleService2.timeoutCount = 0
        }
        reportCommand(BleErrorCode.BLE_TIMEOUT.code, command, childCommand)
    }

    private fun removeCallback(requestKey: String, requestId: Int): TimeoutTask? {
        synchronized(BleRequestManager::class.java) {
            return requestCallbacks[requestKey]?.remove(requestId)
        }
    }

    private fun reportCommand(code: Int, command: Int, childCommand: Int) {
        // Commands 4/4 and 1/1 are not reported
        if (4 == command && 4 == childCommand) return
        if (1 == command && 1 == childCommand) return
        BleAnalytics.trackBleCommand(
            BleService2.instance.appContext,
            "${command}_${childCommand}",
            code.toString()
        )
    }

    /**
     * Removing the entry makes timeout, error and response mutually exclusive. Only the first to
     * arrive reaches the callback.
     */
    fun notifyError(command: Int, childCommand: Int, sessionId: Int, code: Int, message: String?) {
        val callback = removeCallback(buildKey(command, childCommand), sessionId)
        if (callback != null) {
            handler.removeCallbacks(callback)
            callback.callback.onError(code, message)
        }
        // Reported even when no callback was pending.
        reportCommand(0, command, childCommand)
    }

    @Throws(JSONException::class)
    fun onResponse(response: BleResponse) {
        val callback = removeCallback(buildKey(response.moduleCommand, response.childCommand), response.sessionId)
        if (callback != null) {
            handler.removeCallbacks(callback)
            callback.callback.onResponse(response)
        }
        reportCommand(0, response.moduleCommand, response.childCommand)
    }

    /**
     * Callbacks run while the lock is held. removeCallbacksAndMessages(null) drops every pending
     * timeout posted on this handler.
     */
    fun cancelAll() {
        synchronized(BleRequestManager::class.java) {
            handler.removeCallbacksAndMessages(null)
            for (callbacks in requestCallbacks.values) {
                for (value in callbacks.values) {
                    value.callback.onError(BleErrorCode.BLE_DISCONNECT_ERROR.code, BleErrorCode.BLE_DISCONNECT_ERROR.message)
                    reportCommand(BleErrorCode.BLE_TIMEOUT.code, value.packagesManager.command, value.packagesManager.childCommand)
                }
            }
            requestCallbacks.clear()
        }
    }

    fun sendRequest(
        moduleCommand: Int,
        childCommand: Int,
        data: String? = null,
        callback: ResponseCallback,
        timeoutMillis: Long = 10000
    ) {
        // When disconnected the callback fails at once and nothing is registered.
        val isConnected = BleService2.instance.isConnected()
        if (!isConnected) {
            callback.onError(
                BleErrorCode.BLE_NOT_CONNECTED.code,
                BleErrorCode.BLE_NOT_CONNECTED.message
            )
            return
        }
        val request = BleMessageFactory.instance
            .getPackageFactory()
            .packSubPackagesRequest(moduleCommand, childCommand, data, timeoutMillis)
        val requestKey = buildKey(request.command, request.childCommand)
        val timeoutTask = TimeoutTask(request, callback)
        // Registered and timed before sending, so a response that arrives quickly still finds its
        // callback.
        registerCallback(request.requestId, requestKey, timeoutTask)
        handler.postDelayed(timeoutTask, request.timeout)
        try {
            request.send()
        } catch (e: Exception) {
            // The failure also removes the pending timeout, so the callback gets exactly one
            // error.
            notifyError(
                moduleCommand,
                childCommand,
                request.requestId,
                -100,
                e.message
            )
        }
    }

    fun dispatchData(data: ByteArray) {
        // The first byte selects the factory, so an empty array throws here, outside the try.
        val factory = BleMessageFactory.instance.findPackageFactory(data[0])
        try {
            factory.parseData(data)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun buildKey(moduleCommand: Int, childCommand: Int?): String {
        // For example, (3, 5) gives "3-5", and a null child gives "3-null".
        return "$moduleCommand-$childCommand"
    }

    companion object {
        @JvmStatic
        val instance: BleRequestManager = SingletonHolder.holder
    }
}
