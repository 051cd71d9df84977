/*
 * Sends a push request through the repository and reports the result to the user as side effects
 * on the Orbit container. Code 0 in a successful response posts the sync-success message. Any
 * other code posts the sync-failed message and logs the code and msg. Each of the four ApiResult
 * failure kinds maps to its own network error message and debug log, the same mapping the OTA
 * check uses.
 */
package com.talteno.phone.ui.glass.viewmodel

import com.talteno.phone.R
import com.talteno.phone.data.model.request.PushRequest
import com.talteno.phone.ui.CommonSideEffect
import com.slack.eithernet.ApiResult
import org.orbitmvi.orbit.syntax.Syntax

suspend fun mediaSyncContinuation(
    model: GlassesSettingViewModel,
    request: PushRequest,
    container: Syntax<GlassesSettingState, CommonSideEffect>
) {
    when (val result = model.repo.sendPushMessage(request)) {
        is ApiResult.Success -> {
            // Only code 0 counts as success, so an HTTP-level success with any other code still
            // reports failure.
            if (result.value.code == 0) {
                container.postSideEffect(CommonSideEffect.ShowMessage(R.string.glasses_setting_sync_media_success))

            } else {
                container.postSideEffect(CommonSideEffect.ShowMessage(R.string.glasses_setting_sync_media_failed))
                model.logDebug("call mediaSync >>>> 错误码：${result.value.code}  msg: ${result.value.msg}")
            }
        }

        is ApiResult.Failure -> {
            // This when lists all four Failure subtypes, so each failure posts exactly one
            // message.
            when (result) {
                is ApiResult.Failure.NetworkFailure -> {
                    container.postSideEffect(CommonSideEffect.ShowMessage(R.string.network_error))
                    model.logDebug("call mediaSync >>>>NetworkFailure result.error=${result.error}")
                }

                is ApiResult.Failure.UnknownFailure -> {
                    container.postSideEffect(CommonSideEffect.ShowMessage(R.string.network_unknown_error))
                    model.logDebug("call mediaSync >>>>UnknownFailure result.error=${result.error}")
                }

                is ApiResult.Failure.HttpFailure -> {
                    container.postSideEffect(CommonSideEffect.ShowMessage(R.string.network_http_error))
                    model.logDebug("call mediaSync >>>>HttpFailure result.code?.msg=${result.code}")
                }

                is ApiResult.Failure.ApiFailure -> {
                    container.postSideEffect(CommonSideEffect.ShowMessage(R.string.network_api_error))
                    model.logDebug("call mediaSync >>>>ApiFailure result.code?.msg=${result.error}")
                }
            }
        }
    }
}
