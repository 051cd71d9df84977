/*
 * Runs the app-init use case and acts on its outcome. A success whose body code is 0 marks the
 * server as initialized. Code 100026 disconnects the BLE service and clears the stored login info.
 * Any other code, and every failure kind, is only logged through the view model. Nothing is
 * returned or reduced, so all effects go through application-wide singletons.
 */
package com.talteno.phone.ui.main.viewmodel

import com.talteno.phone.LawkApplication
import com.talteno.phone.data.model.response.BaseBean
import com.talteno.phone.data.bluetooth.servcie.BleService2
import com.talteno.phone.utils.AppConfig
import com.slack.eithernet.ApiResult

internal suspend fun initServerContinuation(model: MainViewModel) {
    when (val result =
        model.initAppUseCase.invoke()) {
        is ApiResult.Success -> {
            // A success result can still carry an error code in its body, so the BaseBean code
            // decides what happens. If the value is not a BaseBean, the cast throws.
            if ((result.value as BaseBean<*>).code==0) {
                LawkApplication.setServerInitialized(true)
            } else if ((result.value as BaseBean<*>).code==100026) {
                model.logDebug("call server init >>>> 错误码：${(result.value as BaseBean<*>).code}  msg: ${(result.value as BaseBean<*>).msg}")
                // Here the BLE link is dropped before the login info is cleared.
                BleService2.instance.disconnect()
                AppConfig.clearLoginInfo()
            } else {
                model.logDebug("call server init >>>> 错误码：${(result.value as BaseBean<*>).code}  msg: ${(result.value as BaseBean<*>).msg}")
            }
        }

        is ApiResult.Failure.UnknownFailure -> {
            model.logDebug("call server init >>>>UnknownFailure result.error=${result.error}")
        }

        is ApiResult.Failure.NetworkFailure -> {
            model.logDebug("call server init >>>>NetworkFailure result.error=${result.error}")
        }

        is ApiResult.Failure.ApiFailure -> {
            model.logDebug("call server init >>>>ApiFailure result.code?.msg=${result.error}")
        }

        is ApiResult.Failure.HttpFailure -> {
            model.logDebug("call server init >>>>HttpFailure result.code?.msg=${result.error}")
        }
    }
}
