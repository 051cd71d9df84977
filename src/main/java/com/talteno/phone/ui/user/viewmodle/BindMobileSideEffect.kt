/*
 * Sealed set of one-shot events, so the fragment's when can cover every case; each result pairs a
 * status code with an optional server message.
 */
package com.talteno.phone.ui.user.viewmodle

import androidx.annotation.StringRes

/**
 * What BindMobileFragment hears from BindMobileViewModel. Code 0 marks success in CodeSent,
 * BindResult and ThirdPartyLoginResult alike.
 */
sealed class BindMobileSideEffect {
    /**
     * Carries a string resource id for the fragment to resolve, not text.
     */
    data class ShowMessageRes(@StringRes val messageRes: Int) : BindMobileSideEffect()

    /** The code was sent to the phone (or not). */
    data class CodeSent(val code: Int, val message: String?) : BindMobileSideEffect()

    /** The WeChat login with the mobile bound, or why it failed. */
    data class BindResult(val code: Int, val message: String?) : BindMobileSideEffect()

    /** The code check: on 0 the WeChat login goes on with the mobile. */
    data class ThirdPartyLoginResult(val code: Int, val message: String?) : BindMobileSideEffect()
}
