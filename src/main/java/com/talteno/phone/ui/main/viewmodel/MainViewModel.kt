/*
 * Drives the home screen through an Orbit MVI container: state changes go through reduce on
 * MainViewState, and one-off UI events are posted as SettingsEffect side effects. BLE scan and
 * connection callbacks are turned into MainViewEventResult effects with numeric codes, and login
 * callbacks become message and loading effects. Network work for home data, OTA checks,
 * recommended road books and the server init is started inside an intent and launched in
 * viewModelScope, so it is cancelled when the ViewModel is cleared. A per-glass loading map in the
 * state tracks connections in progress, and onCleared unregisters this ViewModel as a device state
 * listener.
 */
package com.talteno.phone.ui.main.viewmodel

import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import api.ActivityDependencies.UserApi
import api.AppApi
import api.RoadBookApi
import com.talteno.phone.base.CommonViewModel
import com.talteno.phone.data.bluetooth.GlassInfoManager
import com.talteno.phone.data.bluetooth.servcie.BleService2
import com.talteno.phone.data.model.UserInfo
import com.talteno.phone.data.model.request.GetRecommendRoadBookRequest
import com.talteno.phone.data.model.response.OtaData
import com.talteno.phone.ui.main.MainViewState
import com.talteno.phone.ui.main.SettingsEffect
import com.talteno.phone.ui.ota.OtaPreferences
import com.talteno.phone.utils.AppConfig
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

// 首页
@HiltViewModel
class MainViewModel @Inject constructor(
    val repo: AppApi,
    val userRepo: UserApi,
    val roadBookApi: RoadBookApi
) : CommonViewModel(), ContainerHost<MainViewState, SettingsEffect> {
    /**
     * Starts from a default MainViewState(); every reduce in this class builds the next state by
     * copying the current one.
     */
    override val container: Container<MainViewState, SettingsEffect> =
        container(MainViewState())

    /**
     * Held on the ViewModel rather than the view, so a saved list scroll state stays available for
     * as long as the ViewModel lives.
     */
    var recyclerViewState: Parcelable? = null

    /**
     * Returns true unless the popup is suppressed. Suppression happens only when there is a stored
     * notification record for the same fileId and either the allowed count is used up or the next
     * popup time has not come yet; a null otaData returns false.
     */
    fun checkOtaPopup(otaData: OtaData?): Boolean {
        if (otaData ==null){
            return false
        }
        val otaNotificationRecord = OtaPreferences.getOtaNotificationRecord()
        // With no stored record, or with a record for a different fileId, neither check runs and
        // the method returns true.
        otaNotificationRecord?.let{
            if (otaData.fileId == otaNotificationRecord.fileId){
                logDebug("isPopupOtaDialog>>> otaData.popupCount = ${otaData.popupCount}, record.popupCount = ${otaNotificationRecord.popupCount}, " +
                        "System.currentTimeMillis() = ${System.currentTimeMillis()}, record.nextPopupTimestamps = ${otaNotificationRecord.nextPopupTimestamps}")
                // Example: with record.popupCount 3 and otaData.popupCount 3, the popup is
                // blocked. With otaData.popupCount 4 it can show, but only once the current time
                // reaches nextPopupTimestamps.
                if (otaData.popupCount <= otaNotificationRecord.popupCount){
                    return false
                }
                if (System.currentTimeMillis() < otaNotificationRecord.nextPopupTimestamps){
                    return false
                }
            }
        }

        return true
    }

    override fun onCleared() {
        super.onCleared()
        logDebug("onCleared")
        // If no glasses are bound or the bleName is null, nothing is unregistered.
        AppConfig.getBoundGlasses()?.bleName?.let {
            BleService2.instance.unregisterDeviceStateListener(it, this@MainViewModel)
        }

    }

    override fun onBleScanStart() {
        intent {
            logDebug("MainViewModel onSearchStarted>>>")
            postSideEffect(SettingsEffect.MainViewEventResult(100, 0, null))
        }
    }

    override fun onBleScanStopped() {
        intent {
            reduce {
                state.copy(

                )
            }
        }
    }

    override fun onBleConnected(bleName: String?) {
        intent {
            logDebug("onConnected>>>>bleName = ${bleName}")
            postSideEffect(SettingsEffect.MainViewEventResult(105, 0, null))
        }
    }

    override fun onBleDisconnected(bleName: String?) {
        intent {
            logDebug("onDisConnected>>>>bleName=${bleName}")
            postSideEffect(SettingsEffect.MainViewEventResult(107, 0, null))
        }
    }

    /**
     * The code and message are joined into one string, so code 3 with a null message is stored as
     * "3: null".
     */
    override fun onBleError(code: Int, message: String?) {
        intent {
            reduce {
                state.copy(error = "$code: $message")
            }
        }
    }

    override fun onBleConnectFail(code: Int, message: String?) {
        intent {
            bleConnectFailIntent(code, message)
        }
    }

    override fun onBleScanFail(code: Int, message: String?) {
        intent {
            // A null message is replaced by an empty string before OnBleScanFail is invoked.
            with(OnBleScanFail(code, message ?: "")) { invoke() }
        }
    }

    override fun onBleScanFoundDevice() {
        intent {
            super.onBleScanFoundDevice()
            postSideEffect(SettingsEffect.MainViewEventResult(103, 0, null))
        }
    }

    /**
     * Marks glassId as loading in the itemLoadingState map before connecting, and both callbacks
     * remove that key, so the flag is cleared whether the connection succeeds or fails.
     */
    fun connectGlass(glassId: String) {
        intent{
            val currentState = state
            reduce {
                state.copy(itemLoadingState = currentState.itemLoadingState + (glassId to true))
            }
            GlassUtil.connectGlass(glassId, object :
                OnGlassConnectListener {
                override fun onGlassConnected(glassDevice: GlassDevice) {
                    // The listener runs outside the original intent block, so each callback opens
                    // its own intent to reduce state and post the message.
                    intent {
                        reduce {
                            state.copy(
                                itemLoadingState = state.itemLoadingState - glassId
                            )
                        }
                        //链接成功
                        postSideEffect(
                            SettingsEffect.ShowMessage("链接成功")
                        )
                    }
                    // This log line runs outside the intent, so it is written even before the
                    // reduce and the side effect have been processed.
                    logDebug("onGlassConnected: $glassDevice")
                }

                override fun onDisconnected(error: Exception?) {
                    intent {
                        reduce {
                            state.copy(
                                itemLoadingState = state.itemLoadingState - glassId
                            )
                        }
                        //链接失败
                        postSideEffect(
                            SettingsEffect.ShowMessage("链接失败")
                        )
                    }
                }
            })

        }
    }

    override fun onBleScanNotFoundDevice() {
        intent {
            super.onBleScanNotFoundDevice()
            postSideEffect(SettingsEffect.MainViewEventResult(102, 0, null))
        }
    }

    /**
     * Checks the connection first and the scan second: a connected device posts 105, an
     * unconnected device that is still scanning posts 108, and anything else posts 107.
     */
    fun checkBleConnected() {
        intent {
            if (!BleService2.instance.isConnected()) {
                logDebug("checkBleConnected:LwkBleClientHelper.instance.onScanning()=${BleService2.instance.isScanning()}")
                if (BleService2.instance.isScanning()) {
                    postSideEffect(SettingsEffect.MainViewEventResult(108, 0, null))
                }else{
                    postSideEffect(SettingsEffect.MainViewEventResult(107, 0, null))
                }
            }else{
                postSideEffect(SettingsEffect.MainViewEventResult(105, 0, null))
            }
        }
    }

    // 获取绑定的眼镜列表
    fun getBindGlassList() {
        intent {
            // The request runs in viewModelScope, so it is cancelled when the ViewModel is
            // cleared. fetchBindGlassList stores the list and posts 109 (or 110 when logged out).
            getBindGlassList(this@MainViewModel)
        }
    }

    fun getGlassConfigInfo() {
        intent {
            // ConfigCallback is given both the ViewModel and the current intent scope, so it can
            // use either one to report the config result.
            GlassInfoManager.instance.getGlassConfig(ConfigCallback(this@MainViewModel, this))
        }
    }

    // 获取首页data
    fun getHomeData() {
        intent {
            viewModelScope.launch {
                // this@intent passes the Orbit intent scope to the loader, so the loader can
                // reduce state and post effects while running in viewModelScope.
                HomeDataLoader(this@MainViewModel, this@intent).load()
            }
        }
    }



    // 检查是否有ota
    fun getOta() {
        intent {
            viewModelScope.launch {
                // Follows the same pattern as getHomeData: the loader receives the ViewModel and
                // the intent scope and runs in viewModelScope.
                OtaCheckLoader(this@MainViewModel, this@intent).load()
            }
        }
    }

    /**
     * Shows the server message, or a default text when it is null, and then clears the loading
     * indicator that onThirdLoginStart turned on.
     */
    override fun onLoginFailed(code: Int, message: String?, isOneKeyLogin: Boolean) {
        intent {
            super.onLoginFailed(code, message, isOneKeyLogin)
            postSideEffect(SettingsEffect.ShowMessage(message ?: "登录失败"))
            postSideEffect(SettingsEffect.SetLoading(false))
        }
    }

    // 获取首页推荐路书信息
    fun getRecommendRoadBookList(request: GetRecommendRoadBookRequest) {
        intent {
            logDebug("首页获取路书：lat = ${request.lat}, lng = ${request.lng}")
            viewModelScope.launch {
                recommendRoadBookList(this@MainViewModel, request)
            }
        }
    }

    override fun onLoginSuccess(data: UserInfo) {
        intent {
            super.onLoginSuccess(data)
            postSideEffect(SettingsEffect.ShowMessage("登录成功"))
            postSideEffect(SettingsEffect.SetLoading(false))
        }
    }

    fun init() {
        intent {
            viewModelScope.launch {
                // Launched in viewModelScope, so the continuation is cancelled if the ViewModel is
                // cleared before it finishes.
                initServerContinuation(this@MainViewModel)
            }
        }
    }

    fun onAppResume() {
        intent {
            // When no glasses are bound, an empty string is passed as the glass id.
            appOpen(AppConfig.getBoundGlasses()?.glassId ?: "", this@MainViewModel)
        }
    }

    fun loadInitialData() {
        intent {
            reduce {
                state.copy()
            }
            // A logged-in user goes through loginIntent, and any other user is sent through
            // Register.
            if (AppConfig.isLoggedIn()) {
                loginIntent()
            } else {
                with(Register()) { invoke() }
            }
        }
    }

    fun onStartConnect(name: String?) {
        intent {
            postSideEffect(SettingsEffect.MainViewEventResult(111, 0, null))
        }
    }

    override fun onThirdLoginStart() {
        intent {
            super.onThirdLoginStart()
            // Turns loading on; onLoginSuccess and onLoginFailed turn it off again after posting
            // their message.
            postSideEffect(SettingsEffect.SetLoading(true))
        }
    }
}
