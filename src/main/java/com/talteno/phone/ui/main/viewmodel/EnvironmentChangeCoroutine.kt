/*
 * Asks the server to switch environment and, when the reply code is 0, points the app's API host
 * at the given address, port and environment; any other outcome becomes a ShowMessage side effect.
 */
package com.talteno.phone.ui.main.viewmodel

import com.talteno.phone.data.model.request.EnvironmentChangeRequest
import com.talteno.phone.ui.main.SettingsEffect
import com.talteno.phone.ui.main.SettingsState
import com.slack.eithernet.ApiResult
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun EnvironmentChangeCoroutine(
    settingsViewModel: SettingsViewModel,
    environmentChangeRequest: EnvironmentChangeRequest,
    ipAddress: String,
    port: String,
    developmentEnvironment: String,
    simpleSyntax: Syntax<SettingsState, SettingsEffect>
) {
    when (val response = settingsViewModel.userApi.changeEnvironment(environmentChangeRequest)) {
        is ApiResult.Success -> {
            // Only code 0 switches the host, so a request that succeeds at the HTTP level is not
            // enough.
            if (response.value.code == 0) {
                settingsViewModel.setApiHost(ipAddress, port, developmentEnvironment)
            } else {
                // A null server message still posts a ShowMessage, with empty text.
                simpleSyntax.postSideEffect(SettingsEffect.ShowMessage(response.value.msg ?: ""))
            }
        }

        is ApiResult.Failure.NetworkFailure -> {
            simpleSyntax.postSideEffect(SettingsEffect.ShowMessage("网络错误"))
        }

        is ApiResult.Failure.UnknownFailure -> {
            simpleSyntax.postSideEffect(SettingsEffect.ShowMessage("未知错误"))
        }

        is ApiResult.Failure.HttpFailure -> {
            // HTTP and API failures show the error object's toString text as is, while network and
            // unknown failures use fixed messages.
            simpleSyntax.postSideEffect(
                SettingsEffect.ShowMessage(
                    response.error.toString()
                )
            )
        }

        is ApiResult.Failure.ApiFailure -> {
            simpleSyntax.postSideEffect(
                SettingsEffect.ShowMessage(
                    response.error.toString()
                )
            )
        }
    }
}
