/*
 * Manages the phone's Bluetooth link to the glasses through a BluetoothKit client. It covers
 * scanning, GATT connecting, notify subscription, packet writes, classic bonding and teardown. A
 * connect runs client.connect, then requestMtu, then notifyDefault, then polls connectState until
 * NotifyListener sees the first notify. Incoming bytes go to BleRequestManager.dispatchData, and
 * BleMessage packets are written to WRITE_UUID. Link flags live in the companion so nested
 * listener classes without an outer reference can update them. Events reach BleStateListeners for
 * the whole link and DeviceStateListeners keyed by the bound glasses' bleName from AppConfig.
 */
package com.talteno.phone.data.bluetooth.servcie

import android.bluetooth.BluetoothDevice
import android.content.Context
import com.inuker.bluetooth.library.Constants
import com.inuker.bluetooth.library.search.SearchRequest
import com.talteno.phone.data.bluetooth.protocol.BleMessage
import com.talteno.phone.data.bluetooth.protocol.responseparser.ProtocolVersionParser
import android.os.Handler
import android.os.Looper
import com.inuker.bluetooth.library.BluetoothClient
import com.inuker.bluetooth.library.connect.response.BleNotifyResponse
import com.inuker.bluetooth.library.receiver.listener.BluetoothBondListener
import com.inuker.bluetooth.library.search.SearchResult
import com.talteno.base.utils.LogUtils
import com.talteno.phone.data.bluetooth.BluetoothCallback
import com.talteno.phone.data.bluetooth.model.GlassesBleModel
import com.talteno.phone.data.bluetooth.protocol.BleRequestManager
import com.talteno.phone.utils.AppConfig
import errorcode.BleErrorCode
import com.inuker.bluetooth.library.search.response.SearchResponse
import java.util.UUID

/**
 * Single instance reached through instance; every runnable posted through handler runs on the main
 * thread.
 */
class BleService2 private constructor() {

    companion object {
        /**
         * 获取 BleService2 的单例实例。
         *
         * @return BleService2 的单例。
         */
        @JvmStatic
        val instance: BleService2 by lazy { BleService2() }

        /**
         * Shared link flag. It becomes true only after client.connect succeeds, or when a classic
         * bond with bondType 0 completes; closeLink and a connect error set it false.
         */
        var isConnected = false

        /**
         * Set by SearchListener when a search starts and cleared on stop or cancel; isScanning
         * reads it.
         */
        var isSearching = false

        /**
         * 0 means the glasses have sent a notify since the last connect. connect and closeLink set
         * it to 1, and NotifyListener sets it to 0 on any notify, even an empty one.
         */
        var connectState = 0

        /** Requests timed out in a row; BleRequestManager resets the link after more than two. */
        var timeoutCount = 0

        /** The glasses' GATT service, the characteristic the phone writes and the one it subscribes. */
        @JvmField val SERVICE_UUID: UUID = UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb")
        @JvmField val WRITE_UUID: UUID = UUID.fromString("0000ffe1-0000-1000-8000-00805f9b34fb")
        @JvmField val NOTIFY_UUID: UUID = UUID.fromString("0000ffe2-0000-1000-8000-00805f9b34fb")

        /**
         * Durations handed to SearchRequest for the LE and classic phases of startScan.
         */
        const val SCAN_LE_MS = 5000
        const val SCAN_CLASSIC_MS = 5000

        /** The MTU asked for after connecting. */
        const val REQUEST_MTU = 182

        /** How long a classic bond may take before its callback hears onBondNone. */
        const val BOND_TIMEOUT_MS = 30000L

        private fun log(msg: String) {
            LogUtils.logDebug(msg)
        }
    }

    /**
     * Null until init or start. Teardown paths use _client? so they do nothing before
     * initialization, while the client getter throws.
     */
    private var _client: BluetoothClient? = null
    /**
     * DeviceStateListeners keyed by glasses name. The same listener may be added more than once,
     * and emptied lists stay in the map.
     */
    private val deviceStateListeners = mutableMapOf<String, MutableList<DeviceStateListener>>()
    val client: BluetoothClient
        get() {
            if (_client == null) {
                LogUtils.logError("BluetoothClient is not initialized. Please call init() first.")
                throw IllegalStateException("BluetoothClient is not initialized. Please call init() first.")
            }
            return _client!!
        }

    /**
     * Main-thread handler for retryConnect's delayed checks and the bond timeout; cancelBond
     * clears everything posted to it.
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

        /**
         * Adapts the GATT connect result to a ReconnectListener. Success starts retryConnect's
         * wait for the first notify; an error tears the link down and reports the mapped code.
         */
        class BleConnectCallback(
            private val outer: BleService2,
            private val model: GlassesBleModel,
            private val listener: ReconnectListener
        ) : BluetoothCallback<Int> {

            override fun onSuccess(data: Int) {
                handleConnectResult(data)
            }

            override fun onError(code: Int, message: String?) {
                // isConnected is cleared before disconnect, so closeLink sees no live link and
                // BleStateListeners hear no onBleDisconnected here; DeviceStateListeners under the
                // bound name still hear onBleDisconnected.
                isConnected = false
                outer.disconnect()
                // BleErrorCode.fromCode maps the raw code, and the mapped code and message, not
                // the raw ones, reach the listener.
                val err = BleErrorCode.fromCode(code)
                listener.onFailure(err.code, err.message)
            }

            /** 成功后处理 */
            private fun handleConnectResult(code: Int) {
                // The code is not inspected; reaching here means the GATT link, MTU request and
                // notify subscription have all run.
                outer.retryConnect(model, listener)
            }
        }
    }

    /**
     * Polls connectState: the first check runs at once, then up to six more follow, 30 s apart.
     * Example: no notify ever arrives, so the checks with retryCount 0 to 5 each post another. The
     * check with retryCount 6, about 180 s after connect succeeded, unsubscribes, disconnects and
     * fails with BLE_CONNECT_FAIL.
     */
    private fun retryConnect(
        model: GlassesBleModel,
        listener: ReconnectListener?,
        retryCount: Int = 0
    ) {
        if (connectState == 0) {
            listener?.onSuccess()
        } else if (retryCount < 6) {
            handler.postDelayed({
                retryConnect(model, listener, retryCount + 1)
            }, 30000)  // 每次等待 30 秒
        } else {
            removeNotifyListener()
            disconnect()
            listener?.onFailure(BleErrorCode.BLE_CONNECT_FAIL.code, "未收到通知结果，超过最大重试次数")
        }
    }

    /**
     * 断开BLE连接
     * @param bluetoothCallback 断开连接回调
     */
    fun disconnect(bluetoothCallback: BluetoothCallback<Int>? = null) {
        // Device listeners are picked by the bound glasses' name from AppConfig, not by device.
        // They hear onBleDisconnected before the link closes, even when no link was open.
        AppConfig.getBoundGlasses()?.bleName?.let {
            deviceStateListeners[it]?.forEach {
                listener -> listener.onBleDisconnected(it)
            }
        }
        closeLink()
        // The callback always hears BLE_SUCCESS, since closeLink reports no outcome.
        bluetoothCallback?.onSuccess(BleErrorCode.BLE_SUCCESS.code)
    }

    /**
     * Receives every notify on NOTIFY_UUID; the first one after connect sets connectState to 0,
     * which ends retryConnect's wait.
     */
    class NotifyListener : BleNotifyResponse {
        override fun onNotify(service: UUID?, character: UUID?, value: ByteArray?) {
            if (value != null) {
                val string = String(value, Charsets.UTF_8)
                log("LwkBleClientHelper>onNotify characterUuid=$character,value=$string)")
            }
            connectState = 0
            // Only non-empty payloads go to BleRequestManager, but a null or empty notify still
            // counts as the glasses answering.
            if (value != null && value.isNotEmpty()) {
                BleRequestManager.instance.dispatchData(value)
                return
            }
            LogUtils.logWarning("Ble notify data is null")
        }

        override fun onResponse(code: Int) {

        }

    }

    /**
     * Default listener for connect(model) when the caller passes none; it only logs.
     */
    class ReconnectCallback : ReconnectListener {
        override fun onSuccess() {
            log("\u84dd\u7259\u91cd\u8fde\u6210\u529f")
        }

        override fun onFailure(errorCode: Int, errorMsg: String?) {
            log("\u84dd\u7259\u91cd\u8fde\u5931\u8d25")
        }

    }

    /**
     * Bridges BluetoothKit search events to a SearchCallback and to the DeviceStateListeners of
     * the bound glasses, keeping isSearching in step.
     */
    class SearchListener(
        private val listener: SearchCallback,
        private val outer: BleService2
    ) : SearchResponse {

        override fun onSearchStarted() {
            isSearching = true
            AppConfig.getBoundGlasses()?.bleName?.let { glassName ->
                outer.deviceStateListeners[glassName]?.forEach { listener -> listener.onBleScanStart() }
            }
            listener.onSearchStarted()
        }

        override fun onDeviceFounded(device: SearchResult) {
            // 过滤掉扫描记录为空的 BLE 设备
            if (device.device.type == 2 && (device.scanRecord == null || device.scanRecord.isEmpty())) {
                return
            }
            val model = GlassesBleModel(device.nameFromScanRecord,device.address,device.device,device.scanRecord)
            listener.onDeviceFound(model)
        }

        override fun onSearchStopped() {
            log("LwkBleClientHelper onSearchStopped")
            isSearching = false
            // The SearchCallback hears the stop before device listeners do, the reverse of the
            // order in onSearchStarted.
            listener.onSearchStopped()
            AppConfig.getBoundGlasses()?.bleName?.let { glassName ->
                outer.deviceStateListeners[glassName]?.forEach { listener -> listener.onBleScanStopped() }
            }
        }

        override fun onSearchCanceled() {
            log("LwkBleClientHelper onSearchCanceled")
            isSearching = false
            listener.onSearchCanceled()
            // A canceled search reaches device state listeners as onBleScanStopped, since they have
            // no cancel callback.
            AppConfig.getBoundGlasses()?.bleName?.let { glassName ->
                outer.deviceStateListeners[glassName]?.forEach { listener -> listener.onBleScanStopped() }
            }
        }


    }

    /**
     * Bond listener without a timeout. Unlike BondStateWatcher it unregisters only on BOND_NONE,
     * so after BOND_BONDED it keeps receiving events.
     */
    class BondStateListener(
        private val device: BluetoothDevice,
        private val listener: BondStateCallback?,
        private val outer: BleService2
    ) : BluetoothBondListener() {
        override fun onBondStateChanged(mac: String?, bondState: Int) {
            log("Ble client onBondStateChanged bondState=$bondState,$mac")
            // Bond events arrive for every device; only the one this listener was made for is
            // handled.
            if (device.address != mac) {
                return
            }
            when (bondState) {
                BluetoothDevice.BOND_NONE -> {
                    listener?.onBondNone(mac)
                    // 配对未完成：移除当前监听器
                    outer._client?.unregisterBluetoothBondListener(this)
                }

                BluetoothDevice.BOND_BONDING -> listener?.onBonding(mac)
                BluetoothDevice.BOND_BONDED -> listener?.onBonded(mac)
            }
        }
    }

    /**
     * Registered by createBond. On BOND_NONE or BOND_BONDED it removes the timeout and unregisters
     * itself.
     */
    class BondStateWatcher(
        private val device: BluetoothDevice,
        private val bondType: Int,
        private val timeoutTask: TimeoutTask?,
        private val outer: BleService2,
        private val listener: BondStateCallback?
        ) : BluetoothBondListener() {
        override fun onBondStateChanged(mac: String?, bondState: Int) {
            log("Ble client onBondStateChanged bondState=$bondState,mac:$mac")
            if (device.address != mac) {
                return
            }
            when (bondState) {
                // BOND_NONE ends the wait like BOND_BONDED, but the listener hears onBondNone;
                // in both cases the timeout is removed so it cannot fire afterwards.
                BluetoothDevice.BOND_NONE -> {
                    timeoutTask?.let {
                        outer.handler.removeCallbacks(timeoutTask)
                    }
                    listener?.onBondNone(mac)
                    outer._client?.unregisterBluetoothBondListener(this)
                }

                BluetoothDevice.BOND_BONDED -> {
                    // bondType 0 makes a completed classic bond count as a connected link; other
                    // values leave isConnected alone.
                    if (bondType == 0) {
                        isConnected = true
                    }
                    timeoutTask?.let {
                        outer.handler.removeCallbacks(timeoutTask)
                    }
                    listener?.onBonded(mac)
                    outer._client?.unregisterBluetoothBondListener(this)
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
        // Null listeners are ignored. No duplicate check is made, so a listener added twice hears
        // each event twice and needs two unregister calls.
        listener?.let {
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
        // Removes one occurrence; the key stays even when its list becomes empty.
        if (listener != null && deviceStateListeners.containsKey(glassName)) {
            val listeners = deviceStateListeners[glassName]
            listeners?.remove(listener)
        }
    }

    /** The glasses this service links to: set by connect, kept by saveBoundDevice. */
    var device: GlassesBleModel? = null
        private set

    /** Negotiated MTU; 23 (the BLE default) until requestMtu answers. */
    var mtu = 23
        private set

    /**
     * Whole-link listeners. addStateListener keeps each one once, and every notification iterates
     * a copy so a listener may remove itself.
     */
    private val stateListeners = mutableListOf<BleStateListener>()
    /**
     * One NotifyListener instance serves every subscription made by notifyDefault.
     */
    private val notifyListener = NotifyListener()

    /** Creates the BluetoothKit client once; later calls keep it. */
    fun start(context: Context) {
        if (_client == null) {
            // applicationContext is passed so the long-lived client does not keep an Activity
            // alive.
            init(BluetoothClient(context.applicationContext))
        }
    }

    fun isStarted(): Boolean = _client != null

    fun isConnected(): Boolean = Companion.isConnected

    /** Connected and the glasses have sent their first notify. */
    fun isReady(): Boolean = Companion.isConnected && connectState == 0

    fun isScanning(): Boolean = isSearching

    fun addStateListener(listener: BleStateListener) {
        if (!stateListeners.contains(listener)) stateListeners.add(listener)
    }

    fun removeStateListener(listener: BleStateListener) {
        stateListeners.remove(listener)
    }

    /** Searches LE and classic devices; results reach callback through SearchListener. */
    fun startScan(callback: SearchCallback) {
        val request = SearchRequest.Builder()
            .searchBluetoothLeDevice(SCAN_LE_MS)
            .searchBluetoothClassicDevice(SCAN_CLASSIC_MS)
            .build()
        // Goes through client, so it throws IllegalStateException if start or init has not run.
        client.search(request, SearchListener(callback, this))
    }

    fun stopScan() {
        // Uses _client?, so it does nothing before init.
        _client?.stopSearch()
    }

    /**
     * Scans for the bound glasses (by their bleName) and connects to the first match; callback
     * hears onDeviceFound once connected, or onNotFound when the scan ends without one.
     */
    fun connect(fromPage: String, callback: ConnectCallback, connectType: Int) {
        // With no bound glasses bleName is null, every result is skipped and the scan ends in
        // onNotFound.
        val bleName = AppConfig.getBoundGlasses()?.bleName
        // found admits only the first match and keeps a later stop or cancel event from also
        // reporting onNotFound.
        var found = false
        startScan(object : SearchCallback {
            override fun onDeviceFound(model: GlassesBleModel) {
                // Unlike SearchListener's filter, this check rejects an empty scan record for any
                // device type.
                if (found || bleName == null || model.name != bleName || model.scanRecord?.isNotEmpty() != true) return
                found = true
                deviceListeners(bleName).forEach { it.onBleScanFoundDevice() }
                stopScan()
                connect(model, object : ReconnectListener {
                    override fun onSuccess() = callback.onDeviceFound(model)
                    // A failed connect is reported as onNotFound, and its error code is dropped.
                    override fun onFailure(errorCode: Int, errorMsg: String?) = callback.onNotFound()
                }, connectType)
            }

            override fun onSearchStopped() = notFound()

            override fun onSearchCanceled() = notFound()

            private fun notFound() {
                if (found) return
                deviceListeners(bleName).forEach { it.onBleScanNotFoundDevice() }
                callback.onNotFound()
            }
        })
    }

    /**
     * Connects over GATT, asks for REQUEST_MTU, subscribes the notify characteristic and waits for
     * the glasses' first notify (retryConnect) before the listener hears onSuccess.
     */
    fun connect(model: GlassesBleModel, listener: ReconnectListener = ReconnectCallback(), connectType: Int = 0) {
        // device is set before connecting, so disconnect, removeNotifyListener and sendMessage
        // already target these glasses while the connect is under way.
        device = model
        // Keeps isReady false until NotifyListener sees the first notify of this link.
        connectState = 1
        stateListeners.toList().forEach { it.onBleScanResult(model.name) }
        // Listeners registered under the glasses' name hear the outcome before the caller does.
        val callback = ConnectHelper.BleConnectCallback(this, model, object : ReconnectListener {
            override fun onSuccess() {
                deviceListeners(model.name).forEach { it.onBleConnected(model.name) }
                listener.onSuccess()
            }

            override fun onFailure(errorCode: Int, errorMsg: String?) {
                deviceListeners(model.name).forEach { it.onBleConnectFail(errorCode, errorMsg) }
                listener.onFailure(errorCode, errorMsg)
            }
        })
        // The steps run strictly in order: GATT connect, then MTU, then subscription, then the
        // wait for the first notify.
        client.connect(model.mac) { code, _ ->
            if (code != Constants.REQUEST_SUCCESS) {
                callback.onError(BleErrorCode.BLE_CONNECT_FAIL.code, BleErrorCode.BLE_CONNECT_FAIL.message)
                return@connect
            }
            Companion.isConnected = true
            timeoutCount = 0
            stateListeners.toList().forEach { it.onBleConnected(); it.onBleConnectionChanged(true) }
            // An MTU failure does not stop the connect; mtu keeps its previous value and the
            // subscription still happens.
            client.requestMtu(model.mac, REQUEST_MTU) { mtuCode, value ->
                if (mtuCode == Constants.REQUEST_SUCCESS && value != null) mtu = value
                notifyDefault()
                callback.onSuccess(code)
            }
        }
    }

    /** Subscribes the notify characteristic of the connected glasses; its bytes go to dispatchData. */
    fun notifyDefault() {
        // Without a device there is nothing to subscribe, so it returns quietly.
        val mac = device?.mac ?: return
        client.notify(mac, SERVICE_UUID, NOTIFY_UUID, notifyListener)
    }

    fun removeNotifyListener() {
        val mac = device?.mac ?: return
        // The empty callback means the unsubscribe outcome is ignored; _client? makes it do
        // nothing before init.
        _client?.unnotify(mac, SERVICE_UUID, NOTIFY_UUID) { }
    }

    fun stopNotify() = removeNotifyListener()

    /** Writes one packet; a failed write fails its request at once. */
    fun sendMessage(message: BleMessage) {
        val mac = device?.mac
        // Both a known device and isConnected are needed; otherwise the request fails at once with
        // BLE_NOT_CONNECTED and nothing is written.
        if (mac == null || !Companion.isConnected) {
            BleRequestManager.instance.notifyError(message.command, message.childCommand, message.requestId,
                BleErrorCode.BLE_NOT_CONNECTED.code, BleErrorCode.BLE_NOT_CONNECTED.message)
            return
        }
        // A successful write reports nothing here; only failures reach notifyError, carrying the
        // raw BluetoothKit code.
        client.write(mac, SERVICE_UUID, WRITE_UUID, message.toBytes()) { code ->
            if (code != Constants.REQUEST_SUCCESS) {
                BleRequestManager.instance.notifyError(message.command, message.childCommand, message.requestId,
                    code, "ble write fail")
            }
        }
    }

    /**
     * Classic bond: bondType 0 also marks the link connected once bonded. The callback hears
     * onBonding / onBonded, or onBondNone after BOND_TIMEOUT_MS. Returns createBond's answer.
     */
    fun createBond(device: BluetoothDevice, callback: BondStateCallback?, bondType: Int, timeoutTask: TimeoutTask?): Boolean {
        // Already bonded: onBonded runs at once with no watcher or timeout, and bondType 0 does
        // not set isConnected on this path.
        if (device.bondState == BluetoothDevice.BOND_BONDED) {
            callback?.onBonded(device.address)
            return true
        }
        // Without a caller's task, the default timeout only calls onBondNone and does not
        // unregister the watcher.
        val task = timeoutTask ?: object : TimeoutTask() {
            override fun run() {
                callback?.onBondNone(device.address)
            }
        }
        val watcher = BondStateWatcher(device, bondType, task, this, callback)
        client.registerBluetoothBondListener(watcher)
        handler.postDelayed(task, BOND_TIMEOUT_MS)
        // Only the latest watcher is kept, and it is the one cancelBond unregisters.
        bondWatcher = watcher
        // The watcher stays until the bond ends or cancelBond drops it, whatever createBond answers.
        return device.createBond()
    }

    private var bondWatcher: BondStateWatcher? = null

    fun cancelBond() {
        // Removes every runnable on the main handler, not only the bond timeout, including any
        // pending retryConnect check.
        handler.removeCallbacksAndMessages(null)
        bondWatcher?.let { _client?.unregisterBluetoothBondListener(it) }
        bondWatcher = null
    }

    /** Drops the link and every pending request, then forgets half-read answers. */
    fun resetConnection() {
        closeLink()
    }

    private fun closeLink() {
        // Captured before clearing, so BleStateListeners hear onBleDisconnected only when a
        // connected link goes down. A second call in a row stays silent.
        val wasConnected = Companion.isConnected
        Companion.isConnected = false
        connectState = 1
        device?.mac?.let { _client?.disconnect(it) }
        // Runs even when no link was open, so pending requests are cancelled on every call.
        BleRequestManager.instance.cancelAll()
        ProtocolVersionParser.getInstance().clear()
        if (wasConnected) {
            stateListeners.toList().forEach { it.onBleDisconnected(); it.onBleConnectionChanged(false) }
        }
    }

    /** Keeps the glasses a bind succeeded with, so connect(fromPage, ..) finds them by name. */
    fun saveBoundDevice(model: GlassesBleModel) {
        // Only records the glasses; no link is opened.
        device = model
    }

    fun clearBoundDevice() {
        // Unsubscribes before closeLink and before device is nulled, because removeNotifyListener
        // needs device.mac.
        removeNotifyListener()
        closeLink()
        device = null
    }

    /** Forgets the glasses named bleName if they are the ones this service links to. */
    fun removeBondedDevice(bleName: String) {
        // Compares by name; a different or null device leaves everything unchanged.
        if (device?.name == bleName) clearBoundDevice()
    }

    fun unbindDevice(bleName: String) = removeBondedDevice(bleName)

    /** Link state changes, for view models; every method has an empty default. */
    interface BleStateListener {
        fun onBleConnected() {}
        fun onBleDisconnected() {}
        fun onBleScanResult(bleName: String?) {}
        fun onBleNameChanged(bleName: String?) {}
        fun onBleConnectionChanged(openOrClosed: Boolean) {}
    }

    /** Per-glasses events for view models, registered under the glasses' bleName. */
    interface DeviceStateListener {
        fun onBleScanStart() {}
        fun onBleScanStopped() {}
        fun onBleScanFoundDevice() {}
        fun onBleScanNotFoundDevice() {}
        fun onBleScanFail(code: Int, message: String?) {}
        fun onBleConnected(bleName: String?) {}
        fun onBleDisconnected(bleName: String?) {}
        fun onBleConnectFail(code: Int, message: String?) {}
        fun onBleError(code: Int, message: String?) {}
    }

    /**
     * Returns a copy, so listeners may register or unregister while being notified; a null name
     * gives an empty list.
     */
    private fun deviceListeners(bleName: String?): List<DeviceStateListener> =
        bleName?.let { deviceStateListeners[it]?.toList() } ?: emptyList()

    /**
     * Outcome of a connect: onSuccess after the first notify, onFailure on a GATT error or after
     * the retries run out.
     */
    interface ReconnectListener {
        fun onSuccess() {}
        fun onFailure(errorCode: Int, errorMsg: String?) {}
    }

    /**
     * Every method has an empty default, so callers override only what they need.
     */
    interface SearchCallback {
        fun onSearchStarted() {}
        fun onDeviceFound(model: GlassesBleModel) {}
        fun onSearchStopped() {}
        fun onSearchCanceled() {}
    }

    /**
     * onBondNone also covers the timeout fired by createBond's default task.
     */
    interface BondStateCallback {
        fun onBondNone(mac: String?) {}
        fun onBonding(mac: String?) {}
        fun onBonded(mac: String?) {}
    }

    interface ConnectCallback {
        fun onDeviceFound(device: GlassesBleModel) {}
        fun onNotFound() {}
    }

    /** Runs when a bond takes too long; createBond removes it once the bond ends. */
    abstract class TimeoutTask : Runnable
}
