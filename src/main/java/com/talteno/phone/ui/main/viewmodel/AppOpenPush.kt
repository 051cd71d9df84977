/*
 * Sends an app-open push message through the view model's repo and reacts to the reply. A success
 * is read as a BaseBeanNew: code 0 is logged, code 100026 also drops the Bluetooth link and clears
 * stored login info, and any other code is only logged. Each ApiResult failure kind is logged with
 * its error or HTTP code; nothing is returned or retried.
 */
package com.talteno.phone.ui.main.viewmodel

import com.talteno.phone.data.bluetooth.servcie.BleService2
import com.talteno.phone.data.model.request.PushRequest
import com.talteno.phone.data.model.response.BaseBeanNew
import com.talteno.phone.utils.AppConfig
import com.slack.eithernet.ApiResult

internal suspend fun sendAppOpen(model: MainViewModel, message: PushRequest) {
    val body = model.repo.sendPushMessage(message)
    if (body is ApiResult.Success) {
        // The cast expects the repo's success value to be a BaseBeanNew, so code and msg below
        // come from that bean.
        with(body.value as BaseBeanNew) {
            when (code) {
                0 -> model.logDebug("call appOpen >>>> 成功")
                // Only this code changes app state; every other non-zero code is just logged.
                100026 -> {
                    model.logDebug("call appOpen >>>> 错误码：$code  msg: $msg")
                    BleService2.instance.disconnect()
                    AppConfig.clearLoginInfo()
                }
                else -> model.logDebug("call appOpen >>>> 错误码：$code  msg: $msg")
            }
        }
    } else if (body is ApiResult.Failure) {
        when (body) {
            is ApiResult.Failure.NetworkFailure -> {
                with(body) {
                    model.logDebug("call appOpen >>>>NetworkFailure result.error=${error}")
                }
            }
            is ApiResult.Failure.UnknownFailure -> {
                with(body) {
                    model.logDebug("call appOpen >>>>UnknownFailure result.error=${error}")
                }
            }
            is ApiResult.Failure.HttpFailure -> {
                with(body) {
                    model.logDebug("call appOpen >>>>HttpFailure result.code?.msg=${code}")
                }
            }
            is ApiResult.Failure.ApiFailure -> {
                with(body) {
                    model.logDebug("call appOpen >>>>ApiFailure result.code?.msg=${error}")
                }
            }
        }
    }
}
