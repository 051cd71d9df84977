/*
 * Posts a fixed auth-error side effect when WeChat authorization is cancelled; it must be called
 * from a coroutine.
 */
package com.talteno.phone.ui.user.viewmodle

import com.talteno.phone.ui.CommonSideEffect
import errors.ThirdAuthError
import org.orbitmvi.orbit.syntax.Syntax

internal class WechatCancelContinuation(private val syntax: Syntax<LogoffState, CommonSideEffect>) {
    suspend fun execute() {
        syntax.postSideEffect(CommonSideEffect.ShowAuthError(13, "退出绑定"))
    }
}
