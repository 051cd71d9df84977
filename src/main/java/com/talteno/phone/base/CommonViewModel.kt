/*
 * Handles the phone app's account and glasses flows: SMS codes, carrier one-key login, WeChat
 * login, server login, profile and avatar updates, logout, glasses unbinding and reconnecting the
 * bound glasses. Each network call runs in viewModelScope and reports through open on* hooks that
 * subclasses override; most hooks are empty by default. Login results are written to AppConfig
 * before any success hook runs, so hooks can read the stored user. Umeng SMS and one-key results
 * go to one shared companion listener, which fans out to every view model in viewModelList;
 * requestSmsCode and initUmengVerify add this instance, and several default hooks remove it again.
 * BLE reconnection stores a pending target and finishes from the BleStateListener callback.
 */
package com.talteno.phone.base

import android.app.Activity
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.talteno.base.utils.LogUtils
import com.talteno.base.utils.forwardToTertiary
import com.talteno.phone.LawkApplication
import com.talteno.phone.R
import com.talteno.phone.data.bluetooth.model.GlassesBleModel
import com.talteno.phone.data.bluetooth.model.LwkSearchResult
import com.talteno.phone.data.bluetooth.servcie.BleService2
import com.talteno.phone.data.model.UserInfo
import com.talteno.phone.data.model.UserToken
import com.talteno.phone.data.model.request.AuthParams
import com.talteno.phone.data.model.request.BindDevicesRequest
import com.talteno.phone.data.model.request.ImproveUserInfoRequest
import com.talteno.phone.data.model.request.ThirdLoginParams
import com.talteno.phone.data.model.response.GetBindGlassesData
import com.talteno.phone.data.model.response.LoginData
import com.talteno.phone.thirdparty.analytics.Analytics
import com.talteno.phone.thirdparty.analytics.BleAnalytics
import com.talteno.phone.thirdparty.analytics.UnbindAnalytics
import com.talteno.phone.ui.user.LoginPageHelper
import com.talteno.phone.ui.user.UserMainActivity
import com.talteno.phone.ui.user.viewmodle.LoginPlatform
import com.talteno.phone.utils.AppConfig
import com.talteno.phone.utils.DateUtils2
import com.slack.eithernet.ApiResult
import com.umeng.sms.UMSMS
import com.umeng.sms.listener.UMSMSCheckListener
import com.umeng.sms.listener.UMSMSCodeListener
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMPreLoginResultListener
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.model.UMTokenRet
import api.ActivityDependencies
import api.ErrorType
import app.config.RemoteConfig
import errorcode.BleErrorCode
import errors.ThirdAuthError
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Subclasses pick which on* hooks to override. The two BleService2 listener interfaces are
 * implemented so that a connect attempt made while not connected can resume from
 * onBleConnectionChanged.
 */
open class CommonViewModel : BaseViewModel2(), BleService2.DeviceStateListener,
    BleService2.BleStateListener {

    /**
     * Every server call goes through this field, so it must be injected before any request method
     * runs, or the lateinit access throws.
     */
    @Inject
    lateinit var userApi: ActivityDependencies.UserApi

    /* 触发蓝牙搜索的页面 */
    private var scanBleFromPage: String? = null

    /* 需要连接的蓝牙设备名称 */
    private var scanBleName: String? = null

    /* 开始搜索设备的时间 */
    private var startScanTime: Long = 0

    open fun onLoadingStart() {
    }

    open fun onLoadingEnd() {
    }

    /* 注册成功 */
    open fun onRegisterSuccess(data: UserInfo) {
        // login and thirdLogin call this default before onLoginSuccess when the server reports
        // loginType "register". It opens the improve-user-info screen from the application context
        // and passes "register_success" as the source.
        UserMainActivity.navigate(LawkApplication.appContext, R.id.improveUserInfoFragment, "register_success")
    }

    /* 发送验证码失败 */
    open fun onSmsCodeFailed(errCode: Int, errMsg: String?) {
        // Removing this instance from viewModelList unsubscribes it from the shared Umeng
        // listener. An override that skips super stays registered and keeps getting later SMS and
        // token events.
        viewModelList.remove(this)
    }

    /* 发送验证码成功 */
    open fun onSmsCodeSent(s: String?) {
        // Same one-shot unsubscribe as onSmsCodeFailed, so a single code request produces a single
        // delivery to this instance.
        viewModelList.remove(this)
    }

    /* 登陆成功 */
    open fun onLoginSuccess(data: UserInfo) {
    }

    /* 登陆失败 */
    open fun onLoginFailed(code: Int, msg: String?, isUmengAuth: Boolean) {
        // Only one-key login failures reach analytics. The failure code is sent as the result
        // string, e.g. code 600011 becomes result "600011" with is_bound and is_register both "0".
        if (isUmengAuth) {
            sendLoginEvent(code.toString())
        }
    }

    /* 未登陆 */
    open fun onNotLoggedIn(errCode: Int, errMsg: String?) {
    }

    /* 退出登陆成功 */
    open fun onLogoutSuccess() {
    }

    /* 开始微信登陆 */
    open fun onThirdLoginStart() {
    }

    /* 微信登陆绑定手机号 */
    open fun onBindMobileRequired(thirdLoginParams: ThirdLoginParams) {
    }

    open fun onAuthMessage(name: String?) {
    }

    /* 微信授权开始 */
    open fun onAuthStart() {
    }

    /* 一键登录取号失败 */
    open fun onTokenFailed2(code: Int) {
        // Unsubscribes after a one-key token failure so that later token events from the shared
        // listener do not reach this instance.
        viewModelList.remove(this)
    }

    /* 一键登录终端环境检测成功 */
    open fun onOneKeyLoginSuccess(tokenRet: UMTokenRet) {
        // Unsubscribes after a successful environment check, matching the add done in
        // initUmengVerify.
        viewModelList.remove(this)
    }

    /**
     * 一键登录获取到 token
     */
    open fun onTokenReceived(token: String) {
    }

    /**
     * 主动取消一键登录
     */
    open fun onAuthCancelled() {
    }

    /* 解绑失败 */
    open fun onBindError(errCode: Int, errMsg: String?) {
    }

    /*  解绑成功 */
    open fun onUnbindSuccess() {
    }

    /**
     * 请求失败
     */
    open fun onRequestError(code: Int) {
    }

    /* 更新用户信息成功 */
    open fun onInfoUpdated(data: UserInfo) {
    }

    open fun onUserInfoLoaded(userInfo: UserInfo) {
    }

    /* 出现错误 */
    open fun onError2(errCode: Int, errMsg: String?) {
    }

    /* 一键登录跳转到登录页面 */
    open fun onNavigateToLogin(fromPage: String) {
    }

    /* 一键登录验证成功后开始登录 */
    private fun loginWithToken(token: String) {
        // Passes isOneKeyLogin = true, so login() sends the one-key analytics event on success and
        // flags failures as Umeng auth failures.
        login(
            AuthParams(token), true
        )
    }

    /**
     * Shows the one-key login page and turns each LoginPageCallback event into this view model's
     * hooks and actions.
     */
    fun startOneKeyLogin(fromPage: String, activity: Activity) {
        LoginPageHelper.instance()
            .startLogin(fromPage, activity, object : LoginPageHelper.LoginPageCallback {
                override fun onLoginToken(token: String) {
                    // The token goes to the hook first, for UI feedback, and only then is it
                    // exchanged with the server.
                    onTokenReceived(token)
                    loginWithToken(token)
                }

                override fun onLoginFailed(errCode: Int, errMsg: String?) {
                    // The qualified this is needed because the anonymous callback has its own
                    // onLoginFailed; without it the call would recurse into the callback itself.
                    this@CommonViewModel.onLoginFailed(errCode, errMsg, true)
                }

                override fun onNavigate(fromPage: String) {
                    onNavigateToLogin(fromPage)
                }

                override fun onPlatformSelected(platform: LoginPlatform) {
                    // Any platform choice starts WeChat login; the selected platform value is not
                    // inspected.
                    thirdLoginWeChat(activity)
                }

                override fun onClose() {
                    onAuthCancelled()
                }
            })
    }

    /*上传头像*/
    fun uploadAvatar(path: String) {
        // Uploads an image and, when the server returns code 0, feeds the returned URL into
        // improveUserInfo as the new avatar. Failures are reported through onRequestError.
        logInfo("uploadAvatar path = $path")
        val file = File(path)
        // The file is not read here; OkHttp streams its contents when the request body is written
        // during the API call.
        val requestFile: RequestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        // The multipart field is named "avatar", and the file's own name is sent as the filename.
        val body = MultipartBody.Part.createFormData("avatar", file.name, requestFile)
        viewModelScope.launch {
            val apiResult = userApi.uploadAvatar(body)
            if (apiResult is ApiResult.Success) {
                logDebug("uploadAvatar result: $apiResult")
                val resp = apiResult.value
                if (resp.code == 0) {
                    logDebug("uploadAvatar url: ${resp.data}")
                    improveUserInfo(
                        ImproveUserInfoRequest(resp.data)
                    )
                }
            } else if (apiResult is ApiResult.Failure) {
                // Maps each eithernet failure subtype to an ErrorType; only network failures are
                // logged with their cause.
                val errorType = when (apiResult) {
                    is ApiResult.Failure.NetworkFailure -> {
                        logDebug("uploadAvatar result: ${apiResult.error}")
                        ErrorType.NETWORK_ERROR
                    }

                    is ApiResult.Failure.UnknownFailure -> ErrorType.UNKNOWN_ERROR
                    is ApiResult.Failure.HttpFailure -> ErrorType.HTTP_ERROR
                    is ApiResult.Failure.ApiFailure -> ErrorType.API_ERROR
                }
                onRequestError(errorType.code)
            }
        }
    }

    //上传头像同时修改用户的信息
    fun uploadAvatarAndImproveUserInfo(avatarPath: String, request: ImproveUserInfoRequest) {
        // An empty path skips the upload and sends the profile request exactly as given.
        if (avatarPath.isEmpty()) {
            improveUserInfo(request)
            return
        }
        val file = File(avatarPath)
        val requestFile: RequestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val body = MultipartBody.Part.createFormData("avatar", file.name, requestFile)
        viewModelScope.launch {
            val apiResult = userApi.uploadAvatar(body)
            if (apiResult is ApiResult.Success) {
                logDebug("uploadAvatar result: $apiResult")
                val resp = apiResult.value
                if (resp.code == 0) {
                    logDebug("uploadAvatar url: ${resp.data}")
                    // Writes the uploaded URL into the caller's request object, so the caller's
                    // instance changes, and then updates the profile in one call.
                    request.avatar = resp.data
                    improveUserInfo(request)
                } else onRequestError(resp.code)
            } else if (apiResult is ApiResult.Failure) {
                val errorType = when (apiResult) {
                    is ApiResult.Failure.NetworkFailure -> {
                        logDebug("uploadAvatar result: ${apiResult.error}")
                        ErrorType.NETWORK_ERROR
                    }

                    is ApiResult.Failure.UnknownFailure -> ErrorType.UNKNOWN_ERROR
                    is ApiResult.Failure.HttpFailure -> ErrorType.HTTP_ERROR
                    is ApiResult.Failure.ApiFailure -> ErrorType.API_ERROR
                }
                onRequestError(errorType.code)
            }
        }
    }


    /* 更新用户信息 */
    fun improveUserInfo(request: ImproveUserInfoRequest) {
        // Sends the profile update. Code 0 with data converts, stores and reports the user. Code 0
        // without data reports DATA_ERROR, and any other server code is passed to onRequestError
        // unchanged.
        viewModelScope.launch {
            val apiResult = userApi.improveUserInfo(request)
            if (apiResult is ApiResult.Success) {
                logDebug("improveUserInfo code = ${apiResult.value.code}")
                val bean = apiResult.value
                if (bean.code == 0) {
                    val loginData = bean.data
                    if (loginData != null) {
                        val user = toUserInfo(loginData)
                        // The user is stored before the hook runs, so code reacting to
                        // onInfoUpdated already sees the new values in AppConfig.
                        AppConfig.updateUserInfo(user)
                        onInfoUpdated(user)
                    } else onRequestError(ErrorType.DATA_ERROR.code)
                } else onRequestError(bean.code)

            } else if (apiResult is ApiResult.Failure) {
                val errorType = when (apiResult) {
                    is ApiResult.Failure.NetworkFailure -> ErrorType.NETWORK_ERROR
                    is ApiResult.Failure.UnknownFailure -> ErrorType.UNKNOWN_ERROR
                    is ApiResult.Failure.HttpFailure -> ErrorType.HTTP_ERROR
                    is ApiResult.Failure.ApiFailure -> ErrorType.API_ERROR
                }
                onRequestError(errorType.code)
            }
        }
    }


    /* 获取用户信息 */
    private fun fetchUserInfo() {
        // Refreshes the stored user in the background. Failures and unlisted codes are ignored,
        // and no hook is called either way.
        viewModelScope.launch {
            val apiResult = userApi.fetchUserInfo()
            if (apiResult is ApiResult.Success) {
                logDebug("getUserInfo code = ${apiResult.value.code}")
                val bean = apiResult.value
                when (bean.code) {
                    0 -> {
                        val loginData = bean.data
                        if (loginData != null) {
                            val user = toUserInfo(loginData)
                            AppConfig.updateUserInfo(user)
                            // Only bound platforms are refreshed here; the bound glasses keep
                            // whatever login() saved.
                            saveBindPlatforms(loginData)
                        }
                    }

                    // Server code 100026, which unBindGlasses reports as "please log in first",
                    // wipes the local login and the BLE bound device.
                    100026 -> {
                        AppConfig.clearLoginInfo()
                        BleService2.instance.clearBoundDevice()
                    }
                }
            }
        }
    }

    /* 退出登录 */
    fun logout() {
        // A local code of -7 marks "not logged in"; no server call is made for logout.
        if (!AppConfig.isLoggedIn()) {
            onNotLoggedIn(-7, "您还未登录")
            return
        }
        viewModelScope.launch {
            // The bound device is cleared before the login info, and only then is the success hook
            // called.
            BleService2.instance.clearBoundDevice()
            AppConfig.clearLoginInfo()
            onLogoutSuccess()
        }
    }

    /* 发送短信验证码 */
    fun requestSmsCode(phoneNum: String) {
        // The result does not come back on a per-call listener but on the shared mUmengListener,
        // which is why this instance is registered right after.
        UMSMS.getVerificationCode(
            phoneNum.trim(),
            "YOUR_SMS_TEMPLATE_ID",
            mUmengListener
        )
        // The contains check keeps a single entry per instance, so each SMS event reaches this
        // view model once.
        if (!viewModelList.contains(this)) viewModelList.add(this)
    }

    /**
     * 提交验证码进行校验
     *@param phoneNum 待验证手机号
     *@param vCode 待验证的验证码
     */
    fun commitSmsVerifyCode(phoneNum: String, vCode: String) {
        // Unlike requestSmsCode, this passes its own listener, so checking a code does not depend
        // on viewModelList registration.
        UMSMS.commitVerificationCode(
            phoneNum.trim(),
            vCode.trim(),
            object : UMSMSCheckListener {
                override fun checkCodeFailed(errCode: Int, errMsg: String?) {
                    logDebug("commitVerifyCode<checkCodeFailed,$errCode,$errMsg")
                    onSmsCodeCheckFailed(errCode, errMsg)
                }

                override fun checkCodeSuccess(msg: String?) {
                    logDebug("commitVerifyCode<checkCodeSuccess,$msg")
                    onSmsCodeChecked(msg)
                }
            })
    }

    /**
     * 初始化一键登录并检测环境
     * @param context activity 的上下文 context
     */
    fun initUmengVerify(context: Context?) {
        // A null context returns early, before registration, so no hook will ever fire for this
        // call.
        if (context == null) return
        if (!viewModelList.contains(this))
            viewModelList.add(this)
        // The helper gets the same shared listener and is stored in the LoginPageHelper singleton,
        // where login() and accelerateLoginPage later reach it.
        LoginPageHelper.instance().verifyHelper = UMVerifyHelper.getInstance(context, mUmengListener)
        LoginPageHelper.instance().verifyHelper?.run {
            setAuthSDKInfo(RemoteConfig.oneKeyVerifySecret)
            setAuthListener(mUmengListener)
            // The outcome arrives in mUmengListener: onTokenSuccess with code "600024" means the
            // environment check passed, and onTokenFailed means it did not.
            checkEnvAvailable(2)
        }
    }

    /**
     * 验证码校验失败回调
     * @param errMsg 具体验证错误原因
     */
    open fun onSmsCodeCheckFailed(errCode: Int, errMsg: String?) {
    }

    /**
     * 验证码校验成功回调
     */
    open fun onSmsCodeChecked(msg: String?) {
    }

    /* 使用短信验证结果登录 */
    fun loginWithUmengCode(token: String, mobile: String) {
        // SMS logins use auth type "umeng_code" with the mobile number and keep isOneKeyLogin
        // false, so no one-key analytics are sent.
        login(
            AuthParams(token, "umeng_code", mobile)
        )
    }

    /* 微信登陆 */
    fun thirdLoginWeChat(activity: Activity) {
        // The application context obtains the share API, while the activity is handed to
        // getPlatformInfo for the authorization screens.
        UMShareAPI.get(LawkApplication.appContext)
            .getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
                override fun onStart(media: SHARE_MEDIA?) {
                    logDebug("thirdLogin onStart $media")
                    onAuthStart()
                }

                override fun onComplete(media: SHARE_MEDIA?, code: Int, data: MutableMap<String, String>?) {
                    logDebug("thirdLogin onComplete $media")
                    // A completed authorization without a data map counts as a login failure with
                    // THIRD_AUTH_DATA_ERROR.
                    if (data == null) {
                        ThirdAuthError.THIRD_AUTH_DATA_ERROR.let {
                            onLoginFailed(it.code, it.message, false)
                        }
                        return
                    }
                    // Any key missing from the returned map becomes an empty string, so
                    // ThirdLoginParams always receives non-null values.
                    val loginParams = ThirdLoginParams(
                        "wechat",
                        data["mobile"] ?: "",
                        data["screen_name"] ?: "",
                        data["openid"] ?: "",
                        data["unionid"] ?: "",
                        data["gender"] ?: "",
                        data["iconurl"] ?: "",
                        data["country"] ?: "",
                        data["province"] ?: "",
                        data["city"] ?: ""
                    )
                    //  登陆请求
                    thirdLogin(loginParams)
                }

                override fun onError(media: SHARE_MEDIA?, code: Int, throwable: Throwable?) {
                    logDebug("thirdLogin onError $media,$throwable,$code")
                    var msg = throwable?.message
                    // An error message containing "2008" is replaced with a hint that the app is
                    // not installed and that another login method should be tried.
                    if (msg?.contains("2008") == true) msg = "您还没有安装应用，请尝试其他登录方式"
                    onLoginFailed(ThirdAuthError.THIRD_AUTH_ERROR.code, msg, false)
                }

                override fun onCancel(media: SHARE_MEDIA?, code: Int) {
                    logDebug("thirdLogin onCancel $media")
                    // Cancelling WeChat authorization is reported as failure code 13 with no
                    // message.
                    onLoginFailed(13, null, false)
                }
            })
    }

    /**
     * Exchanges auth params for a session. On code 0 with data it stores glasses, platforms, user
     * and token, refreshes the user, and then fires the register hook, the login hook and, for
     * one-key logins, analytics. Every failure path goes to onLoginFailed.
     */
    private fun login(params: AuthParams, isOneKeyLogin: Boolean = false) {
        logDebug("login")
        viewModelScope.launch {
            val apiResult = userApi.login(params)
            logDebug("login result: ${apiResult.javaClass.simpleName}")
            if (apiResult is ApiResult.Success) {
                logDebug("login  ApiResult.Success： code = ${apiResult.value.code}")
                val bean = apiResult.value
                if (bean.code == 0) {
                    val loginData = bean.data
                    if (loginData != null) {
                        val user = toUserInfo(loginData)
                        val token = toUserToken(loginData)
                        // The stored data must be in place before the hooks run. fetchUserInfo
                        // launches its own coroutine, so its refresh lands after this one
                        // continues.
                        saveBoundGlasses(loginData)
                        saveBindPlatforms(loginData)
                        AppConfig.saveUser(user, token)
                        fetchUserInfo()
                        // Registration is announced before onLoginSuccess, so a new user first
                        // triggers the improve-info navigation and then the generic success
                        // handling.
                        if ("register" == loginData.loginType) {
                            onRegisterSuccess(user)
                        }
                        onLoginSuccess(user)
                        if (isOneKeyLogin) {
                            // The bound flag comes from the converted user: for example,
                            // boundedGlasses ["g1"] gives is_bound "1", while null or empty gives
                            // "0".
                            val isBind = !user.boundedGlasses.isNullOrEmpty()
                            sendLoginEvent(
                                "0",
                                isBind,
                                "register" == loginData.loginType
                            )
                        }
                    } else onLoginFailed(
                        ErrorType.DATA_ERROR.code,
                        ErrorType.DATA_ERROR.message,
                        isOneKeyLogin
                    )
                } else onLoginFailed(bean.code, bean.msg, isOneKeyLogin)
            } else if (apiResult is ApiResult.Failure) {
                val errorType = when (apiResult) {
                    is ApiResult.Failure.NetworkFailure -> ErrorType.NETWORK_ERROR
                    is ApiResult.Failure.UnknownFailure -> ErrorType.UNKNOWN_ERROR
                    is ApiResult.Failure.HttpFailure -> ErrorType.HTTP_ERROR
                    is ApiResult.Failure.ApiFailure -> ErrorType.API_ERROR
                }
                onLoginFailed(errorType.code, errorType.message, isOneKeyLogin)
            }
            // These lines run after every outcome, success or failure, and for SMS logins as well.
            // With no helper set, the safe calls do nothing.
            LoginPageHelper.instance().verifyHelper?.hideLoginLoading()
            LoginPageHelper.instance().verifyHelper?.quitLoginPage()
        }
    }

    /**
     * Same storage and hook sequence as login(), but for WeChat profiles, without one-key
     * analytics, and with extra server codes for a missing or invalid mobile binding.
     */
    fun thirdLogin(params: ThirdLoginParams) {
        viewModelScope.launch {
            // The start hook runs inside the coroutine, just before the request is sent.
            onThirdLoginStart()
            val apiResult = userApi.thirdLogin(params)
            logDebug("login result: ${apiResult.javaClass.simpleName}")
            if (apiResult is ApiResult.Success) {
                logDebug("thirdLogin Success： code = ${apiResult.value.code}")
                val bean = apiResult.value
                when (val code = bean.code) {
                    0 -> {
                        val loginData = bean.data
                        if (loginData != null) {
                            val user = toUserInfo(loginData)
                            val token = toUserToken(loginData)
                            saveBoundGlasses(loginData)
                            saveBindPlatforms(loginData)
                            AppConfig.saveUser(user, token)
                            fetchUserInfo()
                            if ("register" == loginData.loginType) {
                                onRegisterSuccess(user)
                            }
                            onLoginSuccess(user)
                        } else onLoginFailed(
                            ErrorType.DATA_ERROR.code,
                            ErrorType.DATA_ERROR.message,
                            false
                        )
                    }

                    // A missing mobile binding hands the original params back to the hook so the
                    // caller can add a mobile and call thirdLogin again.
                    ThirdAuthError.THIRD_AUTH_BIND_MOBILE_NULL.code -> onBindMobileRequired(params)
                    ThirdAuthError.THIRD_AUTH_BIND_MOBILE_ERROR.code -> onLoginFailed(
                        ThirdAuthError.THIRD_AUTH_BIND_MOBILE_ERROR.code,
                        ThirdAuthError.THIRD_AUTH_BIND_MOBILE_ERROR.message,
                        false
                    )
                    else -> onLoginFailed(code, bean.msg, false)
                }
            } else if (apiResult is ApiResult.Failure) {
                val errorType = when (apiResult) {
                    is ApiResult.Failure.NetworkFailure -> ErrorType.NETWORK_ERROR
                    is ApiResult.Failure.UnknownFailure -> ErrorType.UNKNOWN_ERROR
                    is ApiResult.Failure.HttpFailure -> ErrorType.HTTP_ERROR
                    is ApiResult.Failure.ApiFailure -> ErrorType.API_ERROR
                }
                onLoginFailed(errorType.code, errorType.message, false)
            }
        }
    }

    /**
     * Local checks run first: not logged in gives -2, and no bound glasses gives -1. Only after
     * both pass is the server asked to unbind.
     */
    fun unBindGlasses(fromPage: String) {
        viewModelScope.launch {
            if (!AppConfig.isLoggedIn()) {
                onBindError(-2, "您还没有登录，请先登录")
                return@launch
            }
            if (AppConfig.getBoundGlasses() == null) {
                onBindError(-1, "还没有绑定眼镜")
                return@launch
            }
            val glassId = AppConfig.getBoundGlasses()?.glassId
            val request = glassId?.let { BindDevicesRequest(it) }
            // Without a glassId no request is built; the glasses are then unbound locally only,
            // and the attempt is tracked as a success ("0").
            val apiResult = if (request != null) userApi.unbindGlasses(request) else null
            if (apiResult == null) {
                unbindLocalGlasses(fromPage)
                UnbindAnalytics.trackUnbind(LawkApplication.appContext, fromPage, "0")
                return@launch
            }
            if (apiResult is ApiResult.Success) {
                val bean = apiResult.value
                when (bean.code) {
                    0 -> {
                        unbindLocalGlasses(fromPage)
                        UnbindAnalytics.trackUnbind(LawkApplication.appContext, fromPage, "0")
                    }
                    // Code 100026 drops the local login and bound device as well, and reports the
                    // error with a "please log in first" message.
                    100026 -> {
                        AppConfig.clearLoginInfo()
                        BleService2.instance.clearBoundDevice()
                        onBindError(bean.code, "请先登录")
                    }
                    else -> {
                        // Any other server code is tracked with that code as the result before the
                        // error hook runs.
                        UnbindAnalytics.trackUnbind(
                            LawkApplication.appContext,
                            fromPage,
                            bean.code.toString()
                        )
                        onBindError(bean.code, bean.msg)
                    }
                }
            } else if (apiResult is ApiResult.Failure) {
                val errorType = when (apiResult) {
                    is ApiResult.Failure.NetworkFailure -> ErrorType.NETWORK_ERROR
                    is ApiResult.Failure.UnknownFailure -> ErrorType.UNKNOWN_ERROR
                    is ApiResult.Failure.HttpFailure -> ErrorType.HTTP_ERROR
                    is ApiResult.Failure.ApiFailure -> ErrorType.API_ERROR
                }
                // Transport failures are tracked with the mapped ErrorType code, e.g. a network
                // failure sends NETWORK_ERROR.code as text.
                UnbindAnalytics.trackUnbind(
                    LawkApplication.appContext,
                    fromPage,
                    errorType.code.toString()
                )
                onBindError(errorType.code, errorType.message)
            }
        }
    }

    /* 清除本地绑定的眼镜 */
    private fun unbindLocalGlasses(fromPage: String) {
        // Runs the local cleanup in a separate coroutine on viewModelScope, so it ends with
        // onUnbindSuccess.
        viewModelScope.launch {
            clearBoundGlassesLocal()
        }
    }

    /**
     * Order matters: the BLE name is read and its bond removed, scanning stops, the service
     * forgets the device, and the stored glasses are cleared last, followed by the success hook.
     */
    private fun clearBoundGlassesLocal() {
        // The name must be read before setBoundGlasses(null) further down, because it is no longer
        // available afterwards.
        AppConfig.getBoundGlasses()?.bleName?.let {
            BleService2.instance.removeBondedDevice(it)
        }
        val service = BleService2.instance
        service.stopScan()
        service.clearBoundDevice()
        AppConfig.setBoundGlasses(null)
        onUnbindSuccess()
    }

    /**
     * Builds the stored user from a login response. This also changes loginData itself, because a
     * rewritten gmtCreateTime is written back into it.
     */
    private fun toUserInfo(loginData: LoginData): UserInfo {
        val gmtCreateTime = loginData.gmtCreateTime
        // 创建时间与 2022-10-12 比较结果为 1 时，统一改写为 2022-09-01
        if (gmtCreateTime != null && DateUtils2.compareTime(
                gmtCreateTime,
                DateUtils2.parseTime("2022-10-12 00:00:00", "yyyy-MM-dd HH:mm:ss")
            ) == 1
        ) {
            // The rewritten creation time stays on loginData, so anything reading the same object
            // later sees it too.
            loginData.gmtCreateTime = DateUtils2.parseTime("2022-09-01 00:00:00", "yyyy-MM-dd HH:mm:ss")
        }
        // gmtModified is parsed with the "yyyy-MM-dd HH:mm:ss" pattern, and a null value stays
        // null in UserInfo.
        val gmtModified = loginData.gmtModified
        return UserInfo(
            loginData.accountId,
            loginData.authenticationIdentity,
            loginData.mobile,
            loginData.avatar,
            loginData.userName,
            loginData.loginType,
            loginData.gender,
            loginData.email,
            loginData.height,
            loginData.weight,
            loginData.age,
            loginData.province,
            loginData.city,
            loginData.country,
            loginData.gmtCreateTime,
            gmtModified?.let { DateUtils2.parseTime(it, "yyyy-MM-dd HH:mm:ss") },
            loginData.boundedGlasses,
            loginData.bindPlatforms
        )
    }

    /**
     * Copies the four token fields unchanged; no expiry is computed here.
     */
    private fun toUserToken(loginData: LoginData): UserToken {
        return UserToken(
            loginData.accessToken,
            loginData.refreshToken,
            loginData.expiresIn,
            loginData.tokenType
        )
    }

    /* 保存登录返回的已绑定眼镜 */
    private fun saveBoundGlasses(loginData: LoginData) {
        // Each returned glass id becomes a GlassInfo carrying only that glassId, e.g. ["a","b"]
        // gives two entries. A null or empty list leaves the previously stored glasses in place.
        val boundedGlasses = loginData.boundedGlasses
        if (!boundedGlasses.isNullOrEmpty()) {
            val list = ArrayList<GetBindGlassesData.GlassInfo>()
            for (glassId in boundedGlasses) {
                list.add(GetBindGlassesData.GlassInfo(glassId = glassId))
            }
            AppConfig.setBoundGlasses(list)
        }
    }

    /* 保存已绑定的第三方平台 */
    private fun saveBindPlatforms(loginData: LoginData) {
        // Same rule as saveBoundGlasses: a null or empty list leaves the stored platforms as they
        // are, and otherwise a mutable copy is saved.
        val bindPlatforms = loginData.bindPlatforms
        if (!bindPlatforms.isNullOrEmpty()) {
            AppConfig.setBindPlatforms(bindPlatforms.toMutableList())
        }
    }

    /**
     * When the service is not connected, the target is remembered, this instance starts listening
     * for state changes, and a scan starts with a callback that does nothing. The rest continues
     * in onBleConnectionChanged.
     */
    private fun connectBleDevice(name: String, fromPage: String) {
        val service = BleService2.instance
        if (!service.isConnected()) {
            scanBleFromPage = fromPage
            scanBleName = name
            service.addStateListener(this)
            service.startScan(object : BleService2.SearchCallback {})
            return
        }
        val result = LwkSearchResult(null, null)
        // When connected, connect() is called with this page, and both outcomes report a session
        // event measured from startScanTime.
        service.connect(fromPage, object : BleService2.ConnectCallback {
            override fun onDeviceFound(device: GlassesBleModel) {
                // Elapsed time is measured from startScanTime, which scanAndConnectBle sets, e.g.
                // 1500 ms between scan start and discovery.
                sendOneKeyEvent(true, fromPage, System.currentTimeMillis() - startScanTime)
                onDeviceConnected(device, fromPage)
            }

            override fun onNotFound() {
                logDebug("scan $name not found, last result: $result")
                sendOneKeyEvent(false, fromPage, System.currentTimeMillis() - startScanTime)
            }
        }, 0)
    }

    /* 找到设备后在该设备上发起请求 */
    private fun onDeviceConnected(device: GlassesBleModel, fromPage: String) {
        // After the device is found, connect analytics are reported through requestClassic with
        // result "0".
        launchSafely {
            requestClassic(device) {
                reportLoginEvent("0", fromPage, System.currentTimeMillis() - startScanTime)
            }
        }
    }

    /**
     * Runs the block in a new MainScope coroutine, which is separate from viewModelScope and its
     * cancellation.
     */
    private fun <T> requestClassic(classicDevice: GlassesBleModel, req: suspend CoroutineScope.() -> T) {
        MainScope().launch {
            req()
        }
    }

    override fun onBleConnected() {

    }

    override fun onBleDisconnected() {

    }

    override fun onBleScanResult(bleName: String?) {

    }

    override fun onBleNameChanged(bleName: String?) {

    }

    /*蓝牙开关状态变化，打开后继续连接待连接的设备*/
    override fun onBleConnectionChanged(openOrClosed: Boolean) {
        // Reconnects only when a pending target exists. The listener is removed first, so it acts
        // once per registration, unless the reconnect registers it again.
        BleService2.instance.removeStateListener(this)
        // Both fields are set together only in connectBleDevice and are not reset here. Turning
        // Bluetooth off just drops the listener.
        if (openOrClosed && scanBleName != null && scanBleFromPage != null) {
            connectBleDevice(scanBleName!!, scanBleFromPage!!)
        }
    }

    override fun onBleError(errCode: Int, errMsg: String?) {

    }

    open fun onLoginErrorCode(code: Int) {
    }

    /**
     * Reports a BLE connect event with result text and elapsed milliseconds; the fixed false flag
     * is passed through as is.
     */
    private fun reportLoginEvent(result: String, fromPage: String, time: Long) {
        BleAnalytics.trackBleConnect(
            LawkApplication.appContext,
            fromPage,
            false,
            time,
            result
        )
    }

    /**
     * Builds the one-key login event, e.g. result "0", bound true and register false give
     * {result="0", is_bound="1", is_register="0"}.
     */
    private fun sendLoginEvent(result: String, isBind: Boolean = false, isRegiste: Boolean = false) {
        val params = mutableMapOf<String, Any>()
        params["result"] = result
        params["is_bound"] = if (isBind) "1" else "0"
        params["is_register"] = if (isRegiste) "1" else "0"
        Analytics.trackEvent(
            LawkApplication.appContext,
            "user_lwk_login",
            "one_key_login",
            params
        )

    }

    /**
     * Reports whether the bound glasses were found as "1" or "0" together with the elapsed search
     * time.
     */
    private fun sendOneKeyEvent(isFind: Boolean, fromPage: String, time: Long) {
        BleAnalytics.trackBleSession(
            LawkApplication.appContext,
            fromPage,
            false,
            time,
            if (isFind) "1" else "0"
        )
    }

    /**
     * Fails fast when BLE is not ready (no analytics) or no BLE name is stored (a "not found"
     * session with time 0). Otherwise it starts timing and connects.
     */
    fun scanAndConnectBle(fromPage: String) {
        if (!BleService2.instance.isReady()) {
            BleErrorCode.BLE_NOT_INIT.let {
                LogUtils.logError("$it")
                onError2(it.code, it.message)
            }
            return
        }
        val name = AppConfig.getBoundGlasses()?.bleName
        if (name.isNullOrEmpty()) {
            BleErrorCode.BLE_SCAN_NAME_IS_NULL.let {
                LogUtils.logError("$it")
                onError2(it.code, it.message)
            }
            sendOneKeyEvent(false, fromPage, 0)
            return
        }
        viewModelScope.launch {
            // The name is read again inside the coroutine; if the glasses were cleared in the
            // meantime, nothing happens and startScanTime is left unchanged.
            AppConfig.getBoundGlasses()?.bleName?.let { bleName ->
                startScanTime = System.currentTimeMillis()
                connectBleDevice(bleName, fromPage)
            }
        }
    }

    companion object {
        /**
         * A process-wide list shared by every instance, because the Umeng listener is a single
         * static object. Entries hold their view models until a hook or onCleared removes them.
         */
        private val viewModelList = mutableListOf<CommonViewModel>()

        /**
         * 加速拉起一键登录页面
         */
        private fun accelerateLoginPage(timeout: Int) {
            // Passes the timeout through to the helper; both result callbacks are empty, and
            // without a helper the call does nothing.
            LoginPageHelper.instance().verifyHelper?.accelerateLoginPage(
                timeout,
                object : UMPreLoginResultListener {
                    override fun onTokenSuccess(vendor: String?) {
                    }

                    override fun onTokenFailed(vendor: String?, ret: String?) {
                    }
                })
        }

        /* 短信验证码与一键登录的回调 */
        private val mUmengListener = object : UMTokenResultListener, UMSMSCodeListener {
            // A missing message, or the text "null" in any letter case, is replaced with
            // UNKNOWN_ERROR's message. The list is copied first because the default hooks remove
            // themselves while it is being iterated.
            override fun getCodeFailed(code: Int, result: String?) {
                "getSmsVerifyCode<getCodeFailed,$code,$result".forwardToTertiary()
                for (viewModel in viewModelList.toList()) {
                    val msg =
                        if (result.isNullOrEmpty() || result.lowercase() == "null") ErrorType.UNKNOWN_ERROR.message else result
                    viewModel.onSmsCodeFailed(code, msg)
                }
            }

            // Sends the success to every registered view model, iterating a snapshot for the same
            // reason as getCodeFailed.
            override fun getCodeSuccess(msg: String?) {
                "getSmsVerifyCode<getCodeSuccess,$msg".forwardToTertiary()
                for (viewModel in viewModelList.toList()) {
                    viewModel.onSmsCodeSent(msg)
                }
            }

            // Parses the failure payload as a token result. A parse failure or a missing code
            // falls back to -1, e.g. an unparsable message gives errCode -1.
            override fun onTokenFailed(msg: String?) {
                "token失败$msg".forwardToTertiary()
                var tokenRet: UMTokenRet? = null
                try {
                    tokenRet = UMTokenRet.fromJson(msg)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                tokenRet?.code.toString().forwardToTertiary()
                val errCode = (tokenRet?.code ?: "-1").toInt()
                // The one-key flag is cleared before the hooks run, so they already see one-key
                // login as unavailable.
                AppConfig.setOneKeyLoginSuccess(false)
                for (viewModel in viewModelList.toList()) {
                    viewModel.onTokenFailed2(errCode)
                }
            }

            override fun onTokenSuccess(msg: String?) {
                var tokenRet: UMTokenRet? = null
                try {
                    tokenRet = UMTokenRet.fromJson(msg)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                "umeng_code:\n${tokenRet?.code}".forwardToTertiary()
                // Only code "600024" counts as a passed environment check; other successful
                // results are logged and otherwise ignored. The helper speeds up the login page,
                // marks one-key as available and notifies every registered view model.
                if (tokenRet != null && "600024" == tokenRet.code) {
                    "终端自检成功:\n$tokenRet".forwardToTertiary()
                    accelerateLoginPage(5000)
                    AppConfig.setOneKeyLoginSuccess(true)
                    for (viewModel in viewModelList.toList()) {
                        viewModel.onOneKeyLoginSuccess(tokenRet)
                    }
                }
            }
        }
    }

    /**
     * Removes this instance from both the shared Umeng fan-out list and BleService2's listeners,
     * so neither reaches it after it is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        viewModelList.remove(this)
        BleService2.instance.removeStateListener(this)
    }

}
