/*
 * Sends the glasses bind request. If the server returns code 0, it starts
 * GlassInfoSaveContinuation with the bind data and token unchanged. Any other outcome stops BLE
 * notifications and posts failure side effects through syntax.
 */
package com.talteno.phone.ui.connect.viewmodel

import androidx.lifecycle.viewModelScope
import com.talteno.phone.data.bluetooth.model.GlassesBleModel
import com.talteno.phone.data.bluetooth.servcie.BleService2
import com.talteno.phone.data.model.request.BindDevicesRequest
import com.talteno.phone.data.model.response.BindDevicesData
import com.slack.eithernet.ApiResult
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.Syntax

suspend fun ConnectViewModel.BindGlassesRequestContinuation(
    bindRequest: BindDevicesRequest,
    syntax: Syntax<ConnectMainState, ConnectEvent>,
    glassBleModel: GlassesBleModel,
    type: String?,
    bindData: BindDevicesData,
    token: String,
){
    when (val s = deviceRepository.bindGlasses(bindRequest)) {
        is ApiResult.Success -> {
            logDebug("response value=${s.value}")
            if(s.value.code == 0){
                // The save is launched in viewModelScope instead of being awaited, so this
                // function returns before the save finishes, and the save is cancelled with the
                // ViewModel's scope.
                viewModelScope.launch {
                    GlassInfoSaveContinuation(syntax,glassBleModel,type,bindData,token)
                }
            }else{
                BleService2.instance.stopNotify()
                // A rejected bind posts two side effects in this order: a toast with the server
                // message, then BindFailure with the same message and the server code.
                syntax.postSideEffect(ConnectEvent.ConnectToast(s.value.msg))
                syntax.postSideEffect(ConnectEvent.BindFailure(-106,s.value.msg,s.value.code))
            }
        }
        is ApiResult.Failure -> {
            logDebug("result=$s")
            BleService2.instance.stopNotify()
            // The third arguments match AccountBindContinuation (101, 100, 102, 104), but the HTTP
            // and API messages differ.
            when (s) {
                is ApiResult.Failure.HttpFailure -> {
                    syntax.postSideEffect(ConnectEvent.BindFailure(-106,"HTTP异常",101))
                }
                is ApiResult.Failure.NetworkFailure -> {
                    syntax.postSideEffect(ConnectEvent.BindFailure(-106,"网络错误",100))
                }
                is ApiResult.Failure.ApiFailure -> {
                    syntax.postSideEffect(ConnectEvent.BindFailure(-106,"API异常",102))
                }
                is ApiResult.Failure.UnknownFailure -> {
                    syntax.postSideEffect(ConnectEvent.BindFailure(-106,"未知错误",104))
                }

            }
        }
    }
}
