/*
 * Turns a confirmation code and a scanned glasses device into a bind or unbind request, then hands
 * it with this Orbit syntax receiver to the view model's requestBindGlass.
 */
package com.talteno.phone.ui.connect.viewmodel

import androidx.lifecycle.viewModelScope
import com.talteno.base.utils.LogUtils
import com.talteno.phone.data.bluetooth.model.GlassesBleModel
import com.talteno.phone.data.model.request.BindDevicesRequest
import com.talteno.phone.data.model.response.BindDevicesData
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.Syntax

fun Syntax<ConnectMainState, ConnectEvent>.bindGlassesConfirm(
    confirmCode: String,
    device: GlassesBleModel,
    isBind: Boolean,
    viewModel: ConnectViewModel,
    nickname: String?,
    it: BindDevicesData?,
) {
    LogUtils.logInfo("Start bindGlassesConfirm: $confirmCode,${device.name}")
    // The same confirmCode is sent twice: as pairToken here and as userId below.
    val request = BindDevicesRequest(
        pairToken = confirmCode,
        macAddress = device.mac,
        flag = isBind,
    )

    // This runs in viewModelScope instead of suspending, so the function returns at once; the
    // captured receiver lets requestBindGlass post events later.
    viewModel.viewModelScope.launch {
        viewModel.requestBindGlass(
            request, this@bindGlassesConfirm, device, nickname, it,
            userId = confirmCode
        )
    }
}
