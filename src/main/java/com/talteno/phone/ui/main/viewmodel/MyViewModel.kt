/*
 * Orbit view model for the "My" page that turns account, SMS-code, token and BLE callbacks from
 * its base class into state updates and side effects. Each override runs inside an Orbit intent
 * and, where it calls the base implementation, does so first. It then either reduces
 * MyFragmentState, mostly its userInfo, or posts a CommonSideEffect, usually ShowAuthError with a
 * numeric status for the view to act on. The BLE overrides do not call the base implementation
 * and, apart from connect, only log. onCleared unregisters the device listener, and
 * shouldShowUpgradeOf decides whether a fetched upgrade should be shown.
 */
package com.talteno.phone.ui.main.viewmodel

import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.talteno.phone.base.CommonViewModel
import com.talteno.phone.data.bluetooth.servcie.BleService2
import com.talteno.phone.data.model.UserInfo
import com.talteno.phone.data.model.request.ThirdLoginParams
import com.talteno.phone.data.model.response.AppUpgradeData
import com.talteno.phone.ui.CommonSideEffect
import com.talteno.phone.ui.upgrade.AppUpgradeCache
import com.talteno.phone.utils.AppConfig
import com.talteno.phone.utils.JsonParser
import com.umeng.umverify.model.UMTokenRet
import api.AppApi
import com.slack.eithernet.ApiResult
import com.talteno.phone.data.model.request.AppUpgradeRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class MyViewModel @Inject constructor(
    val repo: AppApi,
) : CommonViewModel(), ContainerHost<MyFragmentState, CommonSideEffect> {


    /**
     * Starts from a default MyFragmentState, and every reduce below updates this container.
     */
    override val container: Container<MyFragmentState, CommonSideEffect> =
        container(MyFragmentState())



    override fun onLoginSuccess(data: UserInfo) { intent {
        super.onLoginSuccess(data)
        // Status 0 with no message tells the view that login succeeded.
        postSideEffect(CommonSideEffect.ShowAuthError(0, null))
        // The reset runs before the copy, so the userInfo set next lands on top of whatever the
        // reset produced.
        reduce(ResetStateReducer)
        reduce {
            state.copy(userInfo = data)
        }
    } }

    override fun onNotLoggedIn(code: Int, message: String?) { intent {
        super.onNotLoggedIn(code, message)
        postSideEffect(CommonSideEffect.ShowAuthError(code, message))
    } }

    override fun onRegisterSuccess(data: UserInfo) { intent {
        super.onRegisterSuccess(data)
        // Status 1 carries a fixed message text for a successful registration.
        postSideEffect(CommonSideEffect.ShowAuthError(1, "注册成功"))
    } }
    override fun onRequestError(code: Int) { intent {
        super.onRequestError(code)
        // The request error code is not forwarded, and the view only receives status -4.
        postSideEffect(CommonSideEffect.ShowAuthError(-4, null))
    } }

    override fun onInfoUpdated(userInfo: UserInfo) { intent {
        super.onInfoUpdated(userInfo)
        reduce {
            state.copy(userInfo = userInfo)
        }
        // Status 4 is posted only after userInfo has been replaced, so the view sees the new data
        // when it reacts.
        postSideEffect(CommonSideEffect.ShowAuthError(4, null))
    } }
    override fun onUserInfoLoaded(userInfo: UserInfo) { intent {
        super.onUserInfoLoaded(userInfo)
        reduce {
            state.copy(userInfo = userInfo)
        }
    } }
    override fun onLogoutSuccess() { intent {
        super.onLogoutSuccess()
        // logging out resets the page to its initial state
        reduce {
            MyFragmentState()
        }
        postSideEffect(CommonSideEffect.ShowAuthError(7, "退出登录成功"))
    } }
    override fun onLoginFailed(code: Int, message: String?, isOneKeyLogin: Boolean) { intent {
        super.onLoginFailed(code, message, isOneKeyLogin)
        logDebug("onLoginFail： code = $code")
        // Code 700000 maps to status 3 and passes 3 as the code. The message and code are joined,
        // so message "x" gives "x(700000)".
        if (700000 == code){
            postSideEffect(CommonSideEffect.ShowAuthError(3, "$message($code)", 3))
        }else{
            // A null or blank message gives a null tip, so no text is shown. Otherwise message
            // "fail" with code 12 gives "fail(12)".
            val tip=if(message.isNullOrBlank()) null else "$message($code)"
            postSideEffect(CommonSideEffect.ShowAuthError(-1, tip, code))
        }
    } }
    override fun onSmsCodeSent(ret: String?) { intent {
        super.onSmsCodeSent(ret)
        postSideEffect(CommonSideEffect.ShowAuthError(5, null))
    } }
    override fun onSmsCodeFailed(errCode: Int, errMsg: String?) { intent {
        super.onSmsCodeFailed(errCode, errMsg)
        // The code and message are joined with a comma, so a null errMsg with code 3 gives
        // "3,null".
        postSideEffect(CommonSideEffect.ShowAuthError(-5, "$errCode,$errMsg",errCode))
    } }
    override fun onSmsCodeChecked(ret: String?) { intent {
        super.onSmsCodeChecked(ret)
        // A null result ends the intent without posting any side effect.
        if (ret==null)return@intent
        // The check passes only when code is 200, success is true and data.verifyStatus is true.
        // Any other combination posts status -6 with a fixed message.
        val checkCodeResponse= Gson().fromJson(ret,UmengCheckCodeResponse::class.java)
        if (200== checkCodeResponse.code&&checkCodeResponse.success&&checkCodeResponse.data.verifyStatus){
            postSideEffect(CommonSideEffect.ShowAuthError(6, null))
            reduce {
                state
            }
        } else {
            // Status -6 is shared with onSmsCodeCheckFailed, but here -6 is also the code, while
            // that callback forwards errCode.
            postSideEffect(CommonSideEffect.ShowAuthError(-6, "验证码错误", -6))
        }
    } }
    override fun onSmsCodeCheckFailed(errCode: Int, errMsg: String?) { intent {
        super.onSmsCodeCheckFailed(errCode, errMsg)
        postSideEffect(CommonSideEffect.ShowAuthError(-6, "$errCode,$errMsg",errCode))
    } }

    override fun onLoadingStart() { intent {
        super.onLoadingStart()
        // Loading start uses status 10 with an empty message and code 0. Third-login start mirrors
        // this with status 9.
        postSideEffect(CommonSideEffect.ShowAuthError(10, "", 0))
    } }
    override fun onOneKeyLoginSuccess(tokenRet: UMTokenRet) { intent {
        super.onOneKeyLoginSuccess(tokenRet)
        // One-key login success is reported as status 600024. Token failure below uses 600025, and
        // the failure code is not passed on.
        postSideEffect(CommonSideEffect.ShowAuthError(600024, null))
    } }

    override fun onThirdLoginStart() { intent {
        super.onThirdLoginStart()
        postSideEffect(CommonSideEffect.ShowAuthError(9, "", 0))
    } }

    override fun onBindMobileRequired(thirdLoginParams: ThirdLoginParams) { intent {
        super.onBindMobileRequired(thirdLoginParams)
        // The third-login params are serialized to JSON so the bind-mobile screen receives them as
        // one string.
        postSideEffect(CommonSideEffect.ShowBindMobile(JsonParser.toJson(thirdLoginParams)))
    } }

    override fun onBleConnected(mac: String?) { intent {
        logDebug("onConnected>>>>mac=$mac")
        // A connect is the only BLE event that reaches the view, as StatusMessage 105.
        postSideEffect(CommonSideEffect.StatusMessage(105, 0, ""))
    } }

    override fun onBleDisconnected(mac: String?) { intent {
        logDebug("onDisconnected>>>>mac=$mac")
    } }
    override fun onBleConnectFail(code: Int, message: String?) { intent {
        logDebug("onConnectFail>>>>code=$code,message=$message")
    } }

    override fun onBleScanFail(code: Int, message: String?) { intent {
        logDebug("onScanFail>>>>code=$code,message=$message")
    } }
    override fun onBleScanStopped() { intent {
        logDebug("onScanEnd")
    } }

    override fun onTokenFailed2(code: Int) { intent {
        super.onTokenFailed2(code)
        postSideEffect(CommonSideEffect.ShowAuthError(600025, null))
    } }

    override fun onTokenReceived(token: String) { intent {
        super.onTokenReceived(token)
    } }

    override fun onNavigateToLogin(fromPage: String) { intent {
        super.onNavigateToLogin(fromPage)
        // fromPage is passed through to the PIN-number login navigation.
        postSideEffect(CommonSideEffect.NavigateToPinNumLogin(fromPage))
    } }

    override fun onBleScanStart() { intent {
        logDebug("onScanStart")
    } }

    override fun onBleScanFoundDevice() { intent {
        logDebug("onScanFoundDevice")
    } }

    override fun onBleScanNotFoundDevice() { intent {
        logDebug("onScanNotFoundDevice")
    } }

    /**
     * Unregisters this view model for the bound glasses' BLE name. When no glasses are bound or
     * the name is null, nothing is unregistered.
     */
    override fun onCleared() {
        super.onCleared()
        AppConfig.getBoundGlasses()?.bleName?.let {
            BleService2.instance.unregisterDeviceStateListener(it,this)
        }
    }

    /**
     * A null data returns false. A fileId that differs from the stored record, including when
     * there is no record, returns true. A matching fileId returns true only when the server
     * popupCount exceeds the recorded count and the current time has reached nextPopupTimestamps.
     * For example, recorded 1 against server 2 after the next timestamp gives true, while server 1
     * gives false.
     */
    fun shouldShowUpgradeOf(data: AppUpgradeData?): Boolean {
        if (data == null) return false
        val record = AppUpgradeCache.getUpgradeNotificationRecord()
        logDebug("wgl record?.fileId = ${record?.fileId}  ,   data.fileId = ${data.fileId}")
        return if (data.fileId == record?.fileId) {
            logDebug("wgl data.popupCount = ${data.popupCount} , record.popupCount = ${record.popupCount}, ${System.currentTimeMillis() >= record.nextPopupTimestamps}")
            data.popupCount > record.popupCount &&
                    System.currentTimeMillis() >= record.nextPopupTimestamps
        } else true
    }

    /**
     * Launched from inside an intent, so appUpgradeHandler receives this intent's scope rather
     * than the view model itself.
     */
    fun getAppUpgrade() = intent {
        // The fetch runs in viewModelScope, so it is cancelled when the view model is cleared, and
        // nothing is posted if shouldShowUpgradeOf rejects the data (appUpgradeHandler).
        viewModelScope.launch {
            appUpgradeHandler(this@intent)
        }
    }
}
