package com.talteno.phone.data.bluetooth.servcie

import android.bluetooth.BluetoothDevice
import android.os.Handler
import android.os.Looper
import com.inuker.bluetooth.library.BluetoothClient
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse
import com.inuker.bluetooth.library.receiver.listener.d_2
import com.inuker.bluetooth.library.search.SearchResult
import com.talteno.base.utils.LogUtils
import com.talteno.phone.data.bluetooth.BluetoothCallback
import com.talteno.phone.data.bluetooth.model.GlassesBleModel
import com.talteno.phone.data.bluetooth.protocol.BleRequestManager
import com.talteno.phone.utils.AppConfig
import errorcode.BleErrorCode
import search.DeviceSearchListener
import java.util.UUID

class BleService2 private constructor() {

    companion object {
        /**
         * 获取 BleService2 的单例实例。
         *
         * @return BleService2 的单例。
         */
        @JvmStatic
        val instance: BleService2 by lazy { BleService2() }

        var isConnected = false

        var isSearching = false

        var connectState = 0

        private fun log(msg: String) {
            LogUtils.logDebug(msg)
        }
    }

    private var _client: BluetoothClient? = null
    private val deviceStateListeners = mutableMapOf<String, MutableList<DeviceStateListener>>()
    /**
     * Throws until init has been called; init may be called again to replace the client.
     */
    val client: BluetoothClient
        get() {
            if (_client == null) {
                LogUtils.logError("BluetoothClient is not initialized. Please call init() first.")
                throw IllegalStateException("BluetoothClient is not initialized. Please call init() first.")
            }
            return _client!!
        }

    /**
     * Bound to the main looper, so retries run on the main thread.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * 初始化 BluetoothClient。
     *
     * @param client 要设置的 BluetoothClient 实例。
     */
    fun init(client: BluetoothClient) {
        LogUtils.logDebug("BluetoothClient init : $client")
        _client = client
    }

    class ConnectHelper {

        class BleConnectCallback(
            private val outer: BleService2,
            private val model: GlassesBleModel,
            private val listener: ReconnectListener
        ) : BluetoothCallback<Int> {

            override fun onSuccess(data: Int) {
                handleConnectResult(data)
            }

            override fun onError(code: Int, message: String?) {
                // Cleared before disconnect so the listeners it notifies already see the
                // disconnected state.
                isConnected = false
                outer.disconnect()
                val err = BleErrorCode.fromCode(code)
                listener.onFailure(err.code, err.message)
            }

            /** 成功后处理 */
            private fun handleConnectResult(code: Int) {
                // The connect callback alone does not count as success; the listener hears back
                // only after a notify or after retries run out.
                outer.retryConnect(model, listener)
            }
        }
    }

    private fun retryConnect(
        model: GlassesBleModel,
        listener: ReconnectListener?,
        retryCount: Int = 0
    ) {
        // A connect succeeds only once connectState is 0, which only NotifyListener sets.
        // Otherwise this re-checks every 30 s up to 6 times, so failure is reported about 180 s
        // after the first check.
        if (connectState == 0) {
            listener?.onSuccess()
        } else if (retryCount < 6) {
            handler.postDelayed({
                retryConnect(model, listener, retryCount + 1)
            }, 30000)  // 每次等待 30 秒
        } else {
            listener?.onFailure(BaseCode.ERROR, "未收到通知结果，超过最大重试次数")
        }
    }

    /**
     * 断开BLE连接
     * @param bluetoothCallback 断开连接回调
     */
    fun disconnect(bluetoothCallback: BluetoothCallback<Int>? = null) {
        // Only listeners under the current glass's bleName are told; with no current glass this
        // does nothing.
        AppConfig.getBoundGlasses()?.bleName?.let {
            deviceStateListeners[it]?.forEach {
                listener -> listener.onDisconnected()
            }
        }
    }

    class NotifyListener : BleNotifyResponse {
        override fun onNotify(service: UUID?, character: UUID?, value: ByteArray?) {
            if (value != null) {
                // Decoded only for the log line; dispatchData gets the raw bytes.
                val string = String(value, Charsets.UTF_8)
                log("LwkBleClientHelper>onNotify characterUuid=$character,value=$string)")
            }
            // Reset on every notify, even a null or empty value, so any notify at all ends the
            // wait in retryConnect.
            connectState = 0
            // An empty array is not dispatched, the same as null.
            if (value != null && value.isNotEmpty()) {
                BleRequestManager.getInstance().dispatchData(value)
                return
            }
            LogUtils.logWarning("Ble notify data is null")
        }

        override fun onResponse(code: Int) {

        }

    }

    class ReconnectCallback : ReconnectListener {
        override fun onSuccess() {
            log("\u84dd\u7259\u91cd\u8fde\u6210\u529f")
        }

        override fun onFailure(errorCode: Int, errorMsg: String?) {
            log("\u84dd\u7259\u91cd\u8fde\u5931\u8d25")
        }

    }

    class SearchListener(
        private val listener: SearchCallback,
        private val outer: BleService2
    ) : DeviceSearchListener {

        override fun onSearchStarted() {
            isSearching = true
            AppConfig.getBoundGlasses()?.bleName?.let { glassName ->
                outer.deviceStateListeners[glassName]?.forEach { listener -> listener.onSearchStarted() }
            }
            listener.onSearchStarted()
        }

        override fun onDeviceFound(device: SearchResult) {
            // 过滤掉扫描记录为空的 BLE 设备
            if (device.device.type == 2 && device.d.isNullOrEmpty()) {
                return
            }
            val model = GlassesBleModel(device.nameFromScanRecord,device.address,device.device,device.d)
            listener.onDeviceFound(model)
        }

        override fun onSearchStopped() {
            log("LwkBleClientHelper onSearchStopped")
            isSearching = false
            listener.onSearchStopped()
            AppConfig.getBoundGlasses()?.bleName?.let { glassName ->
                outer.deviceStateListeners[glassName]?.forEach { listener -> listener.onSearchStopped() }
            }
        }

        override fun onSearchCanceled() {
            log("LwkBleClientHelper onSearchCanceled")
            isSearching = false
            listener.onSearchCanceled()
            // A canceled search reaches device state listeners as onSearchStopped, since they have
            // no cancel callback.
            AppConfig.getBoundGlasses()?.bleName?.let { glassName ->
                outer.deviceStateListeners[glassName]?.forEach { listener -> listener.onSearchStopped() }
            }
        }


    }

    class BondStateListener(
        private val device: BluetoothDevice,
        private val listener: BondStateCallback?,
        private val outer: BleService2
    ) : d_2() {
        override fun e(mac: String?, bondState: Int) {
            log("Ble client onBondStateChanged bondState=$bondState,$mac")
            // Events for any other address are dropped, and a null mac never matches.
            if (device.address != mac) {
                return
            }
            when (bondState) {
                BluetoothDevice.BOND_NONE -> {
                    listener?.onBondNone(mac)
                    // 配对未完成：移除当前监听器
                    outer._client?.n(this)
                }

                BluetoothDevice.BOND_BONDING -> listener?.onBonding(mac)
                BluetoothDevice.BOND_BONDED -> listener?.onBonded(mac)
            }
        }
    }

    class BondStateWatcher(
        private val device: BluetoothDevice,
        private val bondType: Int,
        private val timeoutTask: TimeoutTask?,
        private val outer: BleService2,
        private val listener: BondStateCallback?
        ) : d_2() {
        override fun e(mac: String?, bondState: Int) {
            log("Ble client onBondStateChanged bondState=$bondState,mac:$mac")
            if (device.address != mac) {
                return
            }
            when (bondState) {
                // BOND_NONE ends the wait like BOND_BONDED, and the listener hears onBonded in
                // both cases; the timeout is removed so it cannot fire afterwards.
                BluetoothDevice.BOND_NONE, BluetoothDevice.BOND_BONDED -> {
                    // Only bond type 0 marks the link as connected.
                    if (bondType == 0) {
                        isConnected = true
                    }
                    timeoutTask?.let {
                        outer.handler.removeCallbacks(timeoutTask)
                    }
                    listener?.onBonded(mac)
                    outer._client?.n(this)
                }

                BluetoothDevice.BOND_BONDING -> listener?.onBonding(mac)
            }
        }
    }


    /**
     * 注册设备状态监听器
     * @param glassName 眼镜名称
     * @param listener 状态回调监听器
     */
    fun registerDeviceStateListener(glassName: String, listener: DeviceStateListener?) {
        listener?.let {
            // The same listener added twice is kept twice, and unregistering removes one copy;
            // emptied lists stay in the map.
            val listeners = deviceStateListeners.getOrPut(glassName) { mutableListOf() }
            listeners.add(it)
        }
    }

    /**
     * 注销设备状态监听器
     * @param glassName 眼镜名称
     * @param listener 要注销的监听器
     */
    fun unregisterDeviceStateListener(glassName: String, listener: DeviceStateListener?) {
        if (listener != null && deviceStateListeners.containsKey(glassName)) {
            val listeners = deviceStateListeners[glassName]
            listeners?.remove(listener)
        }
    }
}
