/*
 * Calls the user API's unsubscribe endpoint and maps every outcome to a ShowMessage side effect. A
 * successful response is split on the body's code, and each of the four ApiResult failure kinds
 * handled here gets its own message.
 */
package com.talteno.phone.ui.main.viewmodel

import com.talteno.phone.data.model.response.BaseBeanNew
import com.talteno.phone.ui.main.SettingsEffect
import com.talteno.phone.ui.main.SettingsState
import com.slack.eithernet.ApiResult
import org.orbitmvi.orbit.syntax.Syntax

suspend fun unsubscribeCoroutine(viewModel: SettingsViewModel, bridge: Syntax<SettingsState, SettingsEffect>) {

    when (val unsubscribe = viewModel.userApi.unsubscribe()) {
        is ApiResult.Success -> {
            // A successful HTTP call still counts as failed unless BaseBeanNew.code is 0. For
            // example, code 1001 posts the failure message ending in 1001.
            if ((unsubscribe.value as BaseBeanNew).code == 0) {
                bridge.postSideEffect(SettingsEffect.ShowMessage("注销成功"))
            } else {
                bridge.postSideEffect(SettingsEffect.ShowMessage("注销失败:${(unsubscribe.value as BaseBeanNew).code}"))
            }

        }

        is ApiResult.Failure -> {
            when (unsubscribe) {
                is ApiResult.Failure.NetworkFailure -> {
                    bridge.postSideEffect(SettingsEffect.ShowMessage("网络错误"))
                }

                is ApiResult.Failure.HttpFailure -> {
                    // This shows the HTTP status code, such as 500, not a code from the response
                    // body.
                    bridge.postSideEffect(SettingsEffect.ShowMessage("注销失败 错误码${unsubscribe.code}"))
                }

                is ApiResult.Failure.UnknownFailure -> {
                    bridge.postSideEffect(SettingsEffect.ShowMessage("未知错误"))
                }

                is ApiResult.Failure.ApiFailure -> {
                    // The message is just whatever the error object's toString returns.
                    bridge.postSideEffect(SettingsEffect.ShowMessage(unsubscribe.error.toString()))
                }
            }
        }
    }
}
