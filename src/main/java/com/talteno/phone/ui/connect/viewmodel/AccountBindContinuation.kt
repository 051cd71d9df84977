/*
 * Sends the account bind request and turns the result into either a hand-off to onBindSuccess or a
 * BindFailure side effect. Every path except server code 0 first stops BLE notifications on the
 * shared BleService2 instance and then posts through syntax.
 */
package com.talteno.phone.ui.connect.viewmodel

import com.talteno.phone.data.bluetooth.model.GlassesBleModel
import com.talteno.phone.data.bluetooth.model.GlassesInfo
import com.talteno.phone.data.bluetooth.servcie.BleService2
import com.talteno.phone.data.model.request.BindDevicesRequest
import com.slack.eithernet.ApiResult
import org.orbitmvi.orbit.syntax.Syntax

suspend fun ConnectViewModel.AccountBindContinuation(bindRequest: BindDevicesRequest, syntax: Syntax<ConnectMainState, ConnectEvent>, glass: GlassesBleModel, glassInfo: GlassesInfo, type: String?) {
    // An ApiResult.Success only means the call completed, and the server can still reject the bind
    // through a nonzero code inside it.
    when (val s = deviceRepository.bindAccount(bindRequest)) {
        is ApiResult.Success -> {
            logDebug("设备token=${s.value}")
            when(s.value.code){
                0 -> {
                    // onBindSuccess runs only when data is non-null.
                    s.value.data?.let {
                        onBindSuccess(it, glass,glassInfo.deviceId,type)
                    }
                }
                // Code 13 forwards the server message unchanged. Any other nonzero code gets a
                // message built from the fixed text, the code and msg, so code 5 with msg m ends
                // in "5,m".
                13-> {
                    BleService2.instance.stopNotify()
                    syntax.postSideEffect(ConnectEvent.BindFailure(-106,s.value.msg,s.value.code))
                }
                else -> {
                    BleService2.instance.stopNotify()
                    syntax.postSideEffect(ConnectEvent.BindFailure(-106,"绑定失败 错误码${s.value.code},${s.value.msg}",s.value.code))
                }
            }

        }
        is ApiResult.Failure -> {
            logDebug("result=$s")
            BleService2.instance.stopNotify()
            // Each failure kind keeps -106 as the first argument and gets a fixed third argument:
            // HttpFailure 101, NetworkFailure 100, ApiFailure 102 and UnknownFailure 104.
            when (s) {
                is ApiResult.Failure.HttpFailure -> {
                    syntax.postSideEffect(ConnectEvent.BindFailure(-106,"服务器异常",101))
                }
                is ApiResult.Failure.NetworkFailure -> {
                    syntax.postSideEffect(ConnectEvent.BindFailure(-106,"网络错误",100))
                }
                is ApiResult.Failure.ApiFailure -> {
                    syntax.postSideEffect(ConnectEvent.BindFailure(-106,"服务器异常",102))
                }

                is ApiResult.Failure.UnknownFailure -> {
                    syntax.postSideEffect(ConnectEvent.BindFailure(-106,"未知错误",104))
                }
            }
        }
    }
}
