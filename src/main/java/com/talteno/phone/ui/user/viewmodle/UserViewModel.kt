/*
 * Wraps CommonViewModel's login and profile flows for the user screens and turns each callback
 * into Orbit state or a ShowAuthError side effect. The SMS path is sendLoginCode, then
 * loginWithCode; onSmsCodeChecked parses the check reply and, when it is accepted, logs in with
 * the returned token and smsMobile. The WeChat path asks UMShareAPI for the profile, then
 * thirdPlatformLogin hands it to thirdLogin, which ends in a login or a request to bind a mobile.
 * State holds the code step and the user.
 */
package com.talteno.phone.ui.user.viewmodle

import android.app.Activity
import api.AppApi
import api.ErrorType
import com.google.gson.Gson
import com.talteno.phone.LawkApplication
import com.talteno.phone.base.CommonViewModel
import com.talteno.phone.data.model.UserInfo
import com.talteno.phone.data.model.request.ThirdLoginParams
import com.talteno.phone.data.model.request.ThirdPlatformParams
import com.talteno.phone.ui.CommonSideEffect
import com.talteno.phone.ui.main.viewmodel.UmengCheckCodeResponse
import com.talteno.phone.utils.AppConfig
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * The user screens' view model: phone-code and WeChat login, improve user info and the profile,
 * settings (upgrade check, logout). The logic is CommonViewModel's; its hooks become side effects
 * (ShowAuthError codes: 9/10 loading, 0 logged in, -1 login failed with the code as resultCode,
 * 13 cancelled, 3 logged out, 4 profile saved, -4 a request failed; 1 a code was sent, 2 it was
 * checked, -2 either failed).
 */
@HiltViewModel
class UserViewModel @Inject constructor(private val repository: AppApi) : CommonViewModel(),
    ContainerHost<LogoffState, CommonSideEffect> {

    /**
     * The user is read from AppConfig once, when the view model is made.
     */
    override val container =
        container<LogoffState, CommonSideEffect>(LogoffState(userInfo = AppConfig.userInfo))

    /* The number the last code went to: the phone-code login is made with it. */
    private var smsMobile: String? = null

    fun log(msg: String?) {
        logDebug(msg)
    }

    fun showLoading() {
        // Code 9 tells the screen to show its loading state; nothing is reduced.
        intent { postSideEffect(CommonSideEffect.ShowAuthError(9, null)) }
    }

    /* 手机验证码登录：发送验证码 */
    fun sendLoginCode(phoneNum: String) {
        // Kept trimmed because onSmsCodeChecked logs in with this value, not with the text passed
        // to the check.
        smsMobile = phoneNum.trim()
        requestSmsCode(phoneNum)
    }

    /* 手机验证码登录：校验验证码，通过后登录 */
    fun loginWithCode(phoneNum: String, code: String) {
        smsMobile = phoneNum.trim()
        showLoading()
        commitSmsVerifyCode(phoneNum, code)
    }

    /* 微信登录 */
    fun loginWechat(activity: Activity) {
        intent {
            // The listener gets this view model and the intent scope so the authorization result
            // can come back into it.
            UMShareAPI.get(LawkApplication.appContext)
                .getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, WechatAuthListener(this@UserViewModel, this))
        }
    }

    /* 微信授权后登录：还没有手机号，服务器要求绑定时转到绑定手机号 */
    fun thirdPlatformLogin(params: ThirdPlatformParams) {
        // The second field is passed empty, and the rest is copied in order from the platform
        // profile.
        thirdLogin(
            ThirdLoginParams(
                params.platform, "", params.screenName, params.openId, params.unionId,
                params.gender, params.iconUrl, params.country, params.province, params.city
            )
        )
    }

    /* 检查应用升级 */
    fun checkAppUpgrade() {
        intent { GetAppUpgradeContinuation(this@UserViewModel, this).execute() }
    }

    override fun onSmsCodeSent(s: String?) {
        super.onSmsCodeSent(s)
        intent {
            reduce { state.copy(status = 1) }
            postSideEffect(CommonSideEffect.ShowAuthError(1, "验证码发送成功"))
        }
    }

    override fun onSmsCodeFailed(errCode: Int, errMsg: String?) {
        super.onSmsCodeFailed(errCode, errMsg)
        intent { postSideEffect(CommonSideEffect.ShowAuthError(-2, errMsg, errCode)) }
    }

    /* 验证码通过（返回的 JSON 里 verifyStatus 为 true）后用其 token 登录 */
    override fun onSmsCodeChecked(msg: String?) {
        val rsp = msg?.let { Gson().fromJson(it, UmengCheckCodeResponse::class.java) }
        val mobile = smsMobile
        // All five must hold; a missing reply, another code, an unverified code or no remembered
        // number all end as the same failure.
        if (rsp != null && 200 == rsp.code && rsp.success && rsp.data.verifyStatus && mobile != null) {
            // Status 2 marks the check as passed, whatever the login then does.
            intent { reduce { state.copy(status = 2) } }
            loginWithUmengCode(rsp.data.token, mobile)
        } else {
            onSmsCodeCheckFailed(-1, "验证码错误")
        }
    }

    override fun onSmsCodeCheckFailed(errCode: Int, errMsg: String?) {
        intent { postSideEffect(CommonSideEffect.ShowAuthError(-2, errMsg, errCode)) }
    }

    override fun onAuthStart() {
        showLoading()
    }

    override fun onThirdLoginStart() {
        intent { postSideEffect(CommonSideEffect.ShowAuthError(10, null)) }
    }

    override fun onLoginSuccess(data: UserInfo) {
        intent {
            reduce(SetUserInfoReducer(data))
            postSideEffect(CommonSideEffect.ShowAuthError(0, null))
        }
    }

    override fun onLoginFailed(code: Int, msg: String?, isUmengAuth: Boolean) {
        super.onLoginFailed(code, msg, isUmengAuth)
        intent {
            // Code 13 keeps its own code and no resultCode; every other failure becomes -1 and
            // carries the original code.
            postSideEffect(
                if (code == 13) CommonSideEffect.ShowAuthError(13, msg)
                else CommonSideEffect.ShowAuthError(-1, msg, code)
            )
        }
    }

    /* 微信账号还没有手机号：带着授权资料去绑定手机号 */
    override fun onBindMobileRequired(thirdLoginParams: ThirdLoginParams) {
        // Serialized to JSON so the whole parameter object fits in one navigation argument.
        intent { postSideEffect(CommonSideEffect.NavigateWithArgs(Gson().toJson(thirdLoginParams))) }
    }

    override fun onInfoUpdated(data: UserInfo) {
        intent {
            reduce(SetUserInfoReducer(data))
            postSideEffect(CommonSideEffect.ShowAuthError(4, null))
        }
    }

    override fun onRequestError(code: Int) {
        // Unknown codes fall back to the API_ERROR message; the raw code goes along as resultCode.
        val message = ErrorType.values().firstOrNull { it.code == code }?.message ?: ErrorType.API_ERROR.message
        intent { postSideEffect(CommonSideEffect.ShowAuthError(-4, message, code)) }
    }

    override fun onLogoutSuccess() {
        intent {
            // Reduced before the side effect within one intent, so the state already lacks the
            // user when code 3 arrives.
            reduce(ClearUserInfoReducer)
            postSideEffect(CommonSideEffect.ShowAuthError(3, null))
        }
    }

    override fun onNotLoggedIn(errCode: Int, errMsg: String?) {
        intent { postSideEffect(CommonSideEffect.ShowAuthError(-1, errMsg, errCode)) }
    }

    companion object {
        @JvmStatic
        fun getAppApi(model: UserViewModel): AppApi = model.repository
    }
}
