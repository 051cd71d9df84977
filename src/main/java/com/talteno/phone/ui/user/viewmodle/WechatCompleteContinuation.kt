/*
 * Posts an auth-error side effect carrying the title of THIRD_AUTH_DATA_ERROR, used when WeChat
 * authorization completes without data.
 */
package com.talteno.phone.ui.user.viewmodle

import com.talteno.phone.ui.CommonSideEffect
import errors.ThirdAuthError
import org.orbitmvi.orbit.syntax.Syntax

internal class WechatCompleteContinuation(private val syntax: Syntax<LogoffState, CommonSideEffect>) {
    suspend fun execute() {
        with(ThirdAuthError.THIRD_AUTH_DATA_ERROR) {
            syntax.postSideEffect(CommonSideEffect.ShowAuthError(-12, title))
        }
    }
}
