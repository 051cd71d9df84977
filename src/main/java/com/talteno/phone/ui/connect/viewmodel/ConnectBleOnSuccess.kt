/*
 * Posts a side effect with code and errorCode 105, using the device name as its message, then runs
 * block in the caller's scope and returns its result.
 */
package com.talteno.phone.ui.connect.viewmodel

import com.talteno.phone.data.bluetooth.model.GlassesBleModel
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun <T> CoroutineScope.connectBleOnSuccess(
    syntax: Syntax<ConnectMainState, ConnectEvent>,
    device: GlassesBleModel,
    block: suspend CoroutineScope.() -> T,
): T {
    syntax.postSideEffect(ConnectEvent.BindFailure(code = 105, errorCode = 105, message = device.name))
    return block()
}
