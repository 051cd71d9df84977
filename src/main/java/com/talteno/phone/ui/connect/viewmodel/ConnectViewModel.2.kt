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
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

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
    override fun onBluetoothStateChanged(openOrClosed: Boolean) {
        if (openOrClosed) {
            // Does nothing until scanBle has recorded a page.
            scanBleFromPage?.let {
                scanBle(LawkApplication.appContext as Application, it)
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
            val glassesInfo = BleService2.instance.requestGlassesInfo(device)
            accountBound(glassesInfo, device, fromPage)
        }
    }

    private fun sendAccessToken(bindDevicesData: BindDevicesData, device: GlassesBleModel, fromPage: String, deviceId: String) = intent {
        val success = BleService2.instance.sendBindData(device, bindDevicesData)
        handleBindResult(bindDevicesData, deviceId, device, success, fromPage)
    }

    private fun connectDevice(model: GlassesBleModel) {
        MainScope().launch {
            BleService2.instance.connect(model)
        }
    }

    private fun <T> connectBle(model: GlassesBleModel, block: suspend CoroutineScope.() -> T) = intent {
        // The connect runs in its own coroutine, so block starts without waiting for the
        // connection to finish.
        connectDevice(model)
        coroutineScope(block)
    }

    fun scanBle(application: Application, fromPage: String) = intent {
        scanBleFromPage = fromPage
        BleService2.instance.startScan(application)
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
                // A null bind response ends the flow here: no token is sent and no event is
                // posted.
                (userApi.bindDevices(request) as? ApiResult.Success)?.value?.data?.let {
                    sendAccessToken(it, device, fromPage, glassesInfo.deviceId)
                }
            }
        } else {
            BleErrorCode.BLE_BOND_FAIL.let {
                ConnectEvent.BindFailure(-106, it.code, it.message)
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
            BleService2.instance.saveBoundDevice(glassId, device, bindDevicesData)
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
}
