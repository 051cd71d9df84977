package com.talteno.phone.ui.connect.viewmodel

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.viewModelScope
import api.ActivityDependencies
import com.slack.eithernet.ApiResult
import com.talteno.base.utils.LogUtils
import com.talteno.phone.LawkApplication
import com.talteno.phone.base.BaseViewModel2
import com.talteno.phone.data.bluetooth.model.GlassesBleModel
import com.talteno.phone.data.bluetooth.model.GlassesInfo
import com.talteno.phone.data.bluetooth.model.LwkSearchResult
import com.talteno.phone.data.bluetooth.servcie.BleService2
import com.talteno.phone.data.model.request.BindDevicesRequest
import com.talteno.phone.data.model.response.BindDevicesData
import com.talteno.phone.thirdparty.analytics.BleAnalytics
import dagger.hilt.android.lifecycle.HiltViewModel
import errorcode.BleErrorCode
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container
import app.config.RemoteConfig
import com.talteno.phone.data.bluetooth.BluetoothCallback
import com.talteno.phone.data.bluetooth.GlassBindManager
import com.talteno.phone.utils.AppConfig
import org.orbitmvi.orbit.syntax.Syntax
import com.talteno.phone.base.launchSafely

@HiltViewModel
class ConnectViewModel @Inject constructor() : BaseViewModel2(),
    ContainerHost<ConnectMainState, ConnectEvent>, BleService2.BleStateListener {

    private var scanBleFromPage: String? = null

    @Inject
    lateinit var preferences: SharedPreferences

    @Inject
    lateinit var userApi: ActivityDependencies.UserApi

    private var connectBleStartTime: Long = 0L

    private var bondBleName: String = ""

    override val container: Container<ConnectMainState, ConnectEvent>
        = container(
        ConnectMainState()
    )

    // Reports the bind result to analytics.
    private fun trackBindResult(result: String, time: Long) {
        val context = LawkApplication.appContext
        BleAnalytics.trackBleConnect(context, "bind_glasses", true, time, result)
    }

    // Restarts scanning from the last page once Bluetooth is switched on again.
    override fun onBleConnectionChanged(openOrClosed: Boolean) {
        if (openOrClosed) {
            // Does nothing until scanBle has recorded a page.
            scanBleFromPage?.let {
                startScan(LawkApplication.appContext as Application, it)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the service calling back into a cleared ViewModel.
        BleService2.instance.removeStateListener(this)
    }

    private fun requestGlassId(device: GlassesBleModel, fromPage: String) = intent {
        connectBle(device) {
            val glassesInfo = requestGlassesInfo(device)
            accountBound(glassesInfo, device, fromPage)
        }
    }

    private fun sendAccessToken(bindDevicesData: BindDevicesData, device: GlassesBleModel, fromPage: String, deviceId: String) = intent {
        val success = sendBindData(device, bindDevicesData)
        handleBindResult(bindDevicesData, deviceId, device, success, fromPage)
    }

    private fun connectDevice(model: GlassesBleModel) {
        MainScope().launch {
            BleService2.instance.connect(model)
        }
    }

    private fun <T> connectBle(model: GlassesBleModel, block: suspend CoroutineScope.() -> T) = intent {
        // block starts once the connection has finished; a failed connect is reported as in
        // connectBle(device, sn).
        ConnectBleAction(model, this@ConnectViewModel) { coroutineScope(block) }(this)
    }

    fun startScan(application: Application, fromPage: String) = intent {
        scanBleFromPage = fromPage
        with(ScanBleEffect(application, this@ConnectViewModel, fromPage)) { invoke() }
    }

    fun stopScan() = intent {
        BleService2.instance.stopScan()
    }

    fun accountBound(glassesInfo: GlassesInfo, device: GlassesBleModel, fromPage: String) = intent {
        LogUtils.logInfo("Start accountBound:bondBleName=$bondBleName,nameFromScanRecord=${device.name}: $glassesInfo")
        // Bind only if the glasses answering are the ones picked in connectGlasses; otherwise post
        // BindFailure with code -106.
        if (bondBleName == device.name) {
            val request = BindDevicesRequest(glassesInfo.deviceId, glassesInfo.msisdn, glassesInfo.iccId, glassesInfo.imsi, device.name, device.mac)
            viewModelScope.launch {
                // A failed or empty bind response sends no token and posts BindFailure -106.
                val data = (userApi.bindDevices(request) as? ApiResult.Success)?.value?.data
                if (data != null) {
                    sendAccessToken(data, device, fromPage, glassesInfo.deviceId)
                } else {
                    BleErrorCode.BLE_BOND_FAIL.let {
                        postSideEffect(ConnectEvent.BindFailure(-106, it.message, it.code))
                    }
                }
            }
        } else {
            BleErrorCode.BLE_BOND_FAIL.let {
                ConnectEvent.BindFailure(-106, it.message, it.code)
            }.let {
                postSideEffect(it)
            }
        }
    }

    fun handleBindResult(
        bindDevicesData: BindDevicesData,
        glassId: String,
        device: GlassesBleModel,
        success: Boolean,
        action: String
    ) = intent {
        // Time is tracked on success and failure alike, e.g. started at 1000 and done at 4200
        // reports 3200 ms; action carries fromPage.
        trackBindResult(action, System.currentTimeMillis() - connectBleStartTime)
        // Only a successful bind saves the device.
        if (success) {
            BleService2.instance.saveBoundDevice(device)
        } else {
            BleErrorCode.BLE_BOND_FAIL.let {
                postSideEffect(ConnectEvent.BindFailure(-106, it.message, it.code))
            }
        }
    }

    fun connectGlasses(device: LwkSearchResult, fromPage: String) = intent {
        val model = device.bleDevice!!
        bondBleName = model.name
        // Set the name and start time before requesting the glasses ID, because accountBound
        // compares against bondBleName and handleBindResult measures elapsed time from
        // connectBleStartTime.
        connectBleStartTime = System.currentTimeMillis()
        requestGlassId(model, fromPage)
    }

    /** The server side of binding, over the injected user API. */
    val deviceRepository: DeviceRepository
        get() = DeviceRepository(userApi)

    /** The search page's glasses tapped: bonds and connects them, then binds (see bondDevices). */
    fun bindDevice(result: LwkSearchResult, fromPage: String) = intent {
        bondDevices(result, this@ConnectViewModel, fromPage)
    }

    /** The name of the glasses being bound: only these may answer the bind. */
    fun setDeviceName(name: String) {
        bondBleName = name
    }

    fun setBondStartTime(time: Long) {
        connectBleStartTime = time
    }

    /** Drops a link to other glasses before bonding these, then calls onReady. */
    fun prepareBleDevice(device: GlassesBleModel, onReady: () -> Unit) {
        logDebug("prepareBleDevice ${device.name},mac=${device.mac}")
        BleService2.instance.disconnect()
        onReady()
    }

    /** Bonds the classic half of the glasses; bonding reports through getBondCallback. */
    fun bondClassic(device: GlassesBleModel) {
        bondClassic(device, this)
    }

    /**
     * Bonding tells the page that it is in progress (104) or that it failed (-103, and the connect
     * attempt is then dropped by the page).
     */
    fun getBondCallback(): BleService2.BondStateCallback = object : BleService2.BondStateCallback {
        override fun onBondNone(mac: String?) {
            val error = BleErrorCode.BLE_BOND_FAIL
            intent { postSideEffect(ConnectEvent.BindFailure(-103, error.message, error.code)) }
        }

        override fun onBonding(mac: String?) {
            intent { postSideEffect(ConnectEvent.BindFailure(104, null, 104)) }
        }

        override fun onBonded(mac: String?) {
            logDebug("bonded $mac")
        }
    }

    /**
     * Connects the BLE half; once connected (105) asks the glasses for their id and SIM numbers
     * (7/1), which goes on to bindGlass. sn is passed to the glasses' request as its source page.
     */
    fun connectBle(device: GlassesBleModel, sn: String?) = intent {
        ConnectBleAction(device, this@ConnectViewModel) {
            val syntax = this
            coroutineScope {
                connectBleOnSuccess(syntax, device) {
                    RequestGlassIdAction(sn ?: "", this@ConnectViewModel, device)(syntax)
                }
            }
        }(this)
    }

    /** Reports how long the connect took and its result ("0" or the failure code) to analytics. */
    fun reportConnectResult(result: String, time: Long) {
        BleAnalytics.trackBleConnect(LawkApplication.appContext, "connect_glasses", true, time, result)
    }

    /** Keeps the last failure code for cd milliseconds, as the tip for the next search. */
    fun saveFailTip(tip: String, cd: Long) {
        preferences.edit()
            .putString(KEY_FAIL_TIP, tip)
            .putLong(KEY_FAIL_TIP_UNTIL, System.currentTimeMillis() + cd)
            .apply()
    }

    /** The page to scan for once the Bluetooth service is ready (onBluetoothStateChanged). */
    fun savePendingToken(token: String) {
        scanBleFromPage = token
    }

    /** The glasses answered with their id and SIM numbers: binds them to the account on the server. */
    fun bindGlass(data: GlassesInfo, device: GlassesBleModel, deviceCode: String) = intent {
        logDebug("bindGlass $deviceCode,${device.name}")
        val request = BindDevicesRequest(data.deviceId, data.msisdn, data.iccId, data.imsi, device.name, device.mac)
        AccountBindContinuation(request, this, device, data, null)
    }

    /** The server bound the glasses: sends them the access token (7/2). */
    fun onBindSuccess(data: BindDevicesData, glass: GlassesBleModel, deviceId: String, type: String?) = intent {
        logDebug("onBindSuccess $deviceId,type=$type")
        SendAccessTokenCoroutine(data, deviceId, this@ConnectViewModel, glass.mac, glass)(this)
    }

    /**
     * The glasses took the token and answered with their action ("bind", or "replace" when they
     * held a former user): confirms the bind on the server with the token as pairing token.
     */
    fun bindGlass(data: BindDevicesData, macAddress: String, glassModel: GlassesBleModel, isAuth: Boolean, accessToken: String) = intent {
        logDebug("bindGlass confirm $macAddress,action=$accessToken")
        bindGlassesConfirm(data.accessToken ?: "", glassModel, isAuth, this@ConnectViewModel, accessToken, data)
    }

    /** Confirms the bind on the server; type is the glasses' action, userId the token saved with them. */
    suspend fun requestBindGlass(
        request: BindDevicesRequest,
        syntax: Syntax<ConnectMainState, ConnectEvent>,
        device: GlassesBleModel,
        type: String?,
        bindData: BindDevicesData?,
        userId: String,
    ) {
        BindGlassesRequestContinuation(request, syntax, device, type, bindData ?: return, userId)
    }

    /**
     * Asks the connected glasses for their id and SIM numbers (7/1) for the logged-in account. A
     * refusal posts BindFailure -106 with the glasses' code and ends the calling block there.
     */
    private suspend fun requestGlassesInfo(device: GlassesBleModel): GlassesInfo =
        suspendCancellableCoroutine { continuation ->
            GlassBindManager.instance.requestGlassDeviceId(device.name, AppConfig.userInfo?.accountId ?: "",
                object : BluetoothCallback<GlassesInfo> {
                    override fun onSuccess(data: GlassesInfo) = continuation.resume(data)

                    override fun onError(code: Int, message: String?) {
                        intent { postSideEffect(ConnectEvent.BindFailure(-106, message, code)) }
                        continuation.cancel()
                    }
                })
        }

    /** Sends the glasses the account's access token (7/2); true when they took it. */
    private suspend fun sendBindData(device: GlassesBleModel, data: BindDevicesData): Boolean =
        suspendCancellableCoroutine { continuation ->
            GlassBindManager.instance.sendAccessToken(device.name, data.accessToken ?: "",
                AppConfig.userInfo?.accountId ?: "", AppConfig.userInfo?.userName, data.simCardStatus,
                object : BluetoothCallback<String> {
                    override fun onSuccess(data: String) = continuation.resume(true)

                    override fun onError(code: Int, message: String?) = continuation.resume(false)
                })
        }

    companion object {
        private const val KEY_FAIL_TIP = "connect_fail_tip"
        private const val KEY_FAIL_TIP_UNTIL = "connect_fail_tip_until"
    }

    /**
     * 连接 BLE 设备，并在 viewModel 中处理连接结果。
     */
    private class ConnectBleAction(
        private val device: GlassesBleModel,
        private val viewModel: ConnectViewModel,
        private val onResult: suspend Syntax<ConnectMainState, ConnectEvent>.() -> Unit,
    ) {
        suspend operator fun invoke(syntax: Syntax<ConnectMainState, ConnectEvent>) {
            BleService2.instance.connect(device,
                ConnectBleCallback(viewModel, syntax, device, onResult), 1)
        }

        private class ConnectBleCallback(
            private val viewModel: ConnectViewModel,
            private val syntax: Syntax<ConnectMainState, ConnectEvent>,
            private val device: GlassesBleModel,
            private val onResult: suspend Syntax<ConnectMainState, ConnectEvent>.() -> Unit,
        ) : BleService2.ReconnectListener {
            override fun onSuccess() {
                LogUtils.log("ILwkConnectBleCallback,onSuccess")
                // Success is reported right away, while failure is reported inside the launched
                // block. Both measure elapsed milliseconds since connectStartTime.
                viewModel.reportConnectResult("0", System.currentTimeMillis() - viewModel.connectBleStartTime)
                // The callback is not suspending, so the suspending onResult runs in a coroutine
                // on the saved syntax.
                viewModel.launchSafely({
                    syntax.onResult()
                })
            }

            override fun onFailure(code: Int, message: String?) {
                viewModel.launchSafely({
                    viewModel.reportConnectResult(code.toString(), System.currentTimeMillis() - viewModel.connectBleStartTime)
                    syntax.connectBleOnFail(viewModel, code, message ?: "")
                })
            }
        }
    }

    /**
     * 请求眼镜设备 ID。
     */
    internal class RequestGlassIdAction(
        private val deviceCode: String,
        private val viewModel: ConnectViewModel,
        private val device: GlassesBleModel,
    ) {
        suspend operator fun invoke(syntax: Syntax<ConnectMainState, ConnectEvent>) {
            // Without a logged-in account ID this returns silently, so no success or failure event
            // is posted.
            val accountId = AppConfig.userInfo?.accountId ?: return
            GlassBindManager.instance.requestGlassDeviceId(deviceCode, accountId,
                GlassIdCallback(viewModel, device, deviceCode, syntax))
        }

        private class GlassIdCallback(
            private val viewModel: ConnectViewModel,
            private val device: GlassesBleModel,
            private val deviceCode: String,
            private val syntax: Syntax<ConnectMainState, ConnectEvent>,
        ) : BluetoothCallback<GlassesInfo> {
            override fun onError(code: Int, message: String?) {
                // A failed device-ID request drops the BLE link before the failure event is
                // posted.
                BleService2.instance.resetConnection()
                viewModel.viewModelScope.launch {
                    FailReportCoroutine(syntax, message, code)()
                }
            }

            override fun onSuccess(data: GlassesInfo) {
                LogUtils.log("glass device id = $data")
                viewModel.bindGlass(data, device, deviceCode)
            }

            private class FailReportCoroutine(
                private val syntax: Syntax<ConnectMainState, ConnectEvent>,
                private val message: String?,
                private val code: Int,
            ) {
                suspend operator fun invoke() {
                    // Posts the fixed code -106 first and keeps the callback's code last, unlike a
                    // BLE connect failure, which passes its own code in both places.
                    syntax.postSideEffect(ConnectEvent.BindFailure(-106, message, code))
                }
            }
        }
    }
}

internal class DeviceFoundCoroutine(
    private val device: GlassesBleModel,
    private val viewModel: ConnectViewModel,
    private val syntax: Syntax<ConnectMainState, ConnectEvent>,
) {
    suspend operator fun invoke() {
        val prefixes = RemoteConfig.getBleScanPrefixes()
        for (prefix in prefixes) {
            // The match is "contains", so a prefix may occur anywhere in the name. A name
            // holding several prefixes reduces the state once per match, each time to the same
            // device. With no prefixes, no device is ever stored.
            if (device.name.contains(prefix)) {
                viewModel.logDebug("ConnectViewModel,发现设备：${device.name},type=${device.device.type},mac=${device.mac},scanRecord.size=${device.scanRecord?.size}")
                syntax.reduce { DeviceStateReducer(device).reduce(state) }
            }
        }
    }

    private class DeviceStateReducer(private val device: GlassesBleModel) {
        fun reduce(state: ConnectMainState): ConnectMainState {
            // The device is passed as the first parameter of the state's copy.
            val newState = state.copy(device)
            return newState
        }
    }
}
