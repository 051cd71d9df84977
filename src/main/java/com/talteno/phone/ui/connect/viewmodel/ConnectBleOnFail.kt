/*
 * Saves the failing code as a fail tip with a one-day cd, then posts a BindFailure with code -105
 * that carries the given code and message.
 */
package com.talteno.phone.ui.connect.viewmodel

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<ConnectMainState, ConnectEvent>.connectBleOnFail(
    viewModel: ConnectViewModel,
    code: Int,
    msg: String
) {
    viewModel.saveFailTip(
        tip = code.toString(),
        cd = 24 * 60 * 60 * 1000L
    )
    postSideEffect(
        ConnectEvent.BindFailure(
            code = -105,
            errorCode = code,
            message = msg,
        )
    )
}
