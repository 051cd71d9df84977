/*
 * Posts an auth-error side effect carrying the title of THIRD_AUTH_ERROR, launched when the WeChat
 * authorization reports an error.
 */
package com.talteno.phone.ui.user.viewmodle

import com.talteno.phone.ui.CommonSideEffect
import errors.ThirdAuthError
import org.orbitmvi.orbit.syntax.Syntax

internal class WechatErrorContinuation(private val syntax: Syntax<LogoffState, CommonSideEffect>) {
    suspend fun execute() {
        ThirdAuthError.THIRD_AUTH_ERROR.let {
            syntax.postSideEffect(CommonSideEffect.ShowAuthError(-12, it.title))
        }
    }
}
