package com.talteno.phone.ui.user

import android.app.Activity
import com.talteno.phone.ui.user.viewmodle.LoginPlatform
import com.umeng.umverify.UMVerifyHelper

/**
 * Keeps the one-key login helper (set by CommonViewModel.initUmengVerify) and opens the one-key
 * login page for a caller, whose callback hears the outcome.
 */
class LoginPageHelper private constructor() {

    /** What the one-key login page reports back. */
    interface LoginPageCallback {
        /** The carrier's login token for the number shown. */
        fun onLoginToken(token: String)

        fun onLoginFailed(errCode: Int, errMsg: String?)

        /** The user asked for another way in: phone-code login, with the page they came from. */
        fun onNavigate(fromPage: String)

        fun onPlatformSelected(platform: LoginPlatform)

        fun onClose()
    }

    var verifyHelper: UMVerifyHelper? = null

    /**
     * Opens the one-key login page. The SDK here (a stand-in) has no carrier page to give a
     * token, so the page's "other way in" is its answer: the user goes on to phone-code login.
     */
    fun startLogin(fromPage: String, activity: Activity, callback: LoginPageCallback) {
        callback.onNavigate(fromPage)
    }

    companion object {
        private val instance: LoginPageHelper by lazy { LoginPageHelper() }

        @JvmStatic
        fun instance(): LoginPageHelper = instance
    }
}
