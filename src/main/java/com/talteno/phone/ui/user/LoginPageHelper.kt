/*
 * Holds one process-wide helper, reached through instance(). Its verifyHelper must be set before
 * startLogin can show the one-key page. startLogin first installs its own token listener and then
 * asks the SDK for a token. The SDK's raw result strings are turned into LoginPageCallback calls,
 * so callers never parse SDK codes themselves.
 */
package com.talteno.phone.ui.user

import android.app.Activity
import com.talteno.phone.ui.user.viewmodle.LoginPlatform
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.model.UMTokenRet

/**
 * Keeps the one-key login helper (set by CommonViewModel.initUmengVerify) and opens the one-key
 * login page for a caller, whose callback hears the outcome. While the page is open its results
 * go to the page's listener instead of the environment check's.
 */
class LoginPageHelper private constructor() {

    /** What the one-key login page reports back. */
    interface LoginPageCallback {
        /** The carrier's login token for the number shown. */
        fun onLoginToken(token: String)

        /**
         * Always followed at once by onNavigate, so a failure also moves the user on to phone-code
         * login.
         */
        fun onLoginFailed(errCode: Int, errMsg: String?)

        /** The user asked for another way in: phone-code login, with the page they came from. */
        fun onNavigate(fromPage: String)

        fun onPlatformSelected(platform: LoginPlatform)

        fun onClose()
    }

    /**
     * Null until set from outside; while it is null, startLogin never opens the page.
     */
    var verifyHelper: UMVerifyHelper? = null

    /**
     * Opens the one-key login page. The carrier's token for the number shown goes on to login; the
     * user's "other way in", or a page that cannot open, goes on to phone-code login with the page
     * they came from; their back is a close.
     */
    fun startLogin(fromPage: String, activity: Activity, callback: LoginPageCallback) {
        val helper = verifyHelper
        // The one-key flag outlives the process; the helper comes with this run's environment check.
        if (helper == null) {
            callback.onNavigate(fromPage)
            return
        }
        // Set before getLoginToken so the page's results reach this call's callback. A later
        // startLogin replaces this listener with its own.
        helper.setAuthListener(object : UMTokenResultListener {
            override fun onTokenSuccess(ret: String?) {
                val tokenRet = UMTokenRet.fromJson(ret)
                // 600001 only says the page is shown; 600000 carries the token.
                if (CODE_TOKEN_SUCCESS == tokenRet.code) {
                    callback.onLoginToken(tokenRet.token)
                }
            }

            override fun onTokenFailed(ret: String?) {
                val tokenRet = UMTokenRet.fromJson(ret)
                when (tokenRet.code) {
                    CODE_USER_CANCEL -> callback.onClose()
                    CODE_USER_SWITCH -> callback.onNavigate(fromPage)
                    else -> {
                        // The SDK's code string is handed on as an Int, and then the user is sent
                        // on to phone-code login.
                        callback.onLoginFailed(tokenRet.code.toInt(), tokenRet.msg)
                        callback.onNavigate(fromPage)
                    }
                }
            }
        })
        // LOGIN_PAGE_TIMEOUT is passed as the SDK's timeout argument for getting the token.
        helper.getLoginToken(activity, LOGIN_PAGE_TIMEOUT)
    }

    companion object {
        private const val LOGIN_PAGE_TIMEOUT = 5000

        /** The SDK's result codes: the token, the user's back, the user's "other way in". */
        private const val CODE_TOKEN_SUCCESS = "600000"
        private const val CODE_USER_CANCEL = "700000"
        private const val CODE_USER_SWITCH = "700001"

        /**
         * Created on first access; lazy's default synchronized mode gives every thread the same
         * instance.
         */
        private val instance: LoginPageHelper by lazy { LoginPageHelper() }

        @JvmStatic
        fun instance(): LoginPageHelper = instance
    }
}
