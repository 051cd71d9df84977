/*
 * Asks the repository for the latest OTA record and turns the outcome into side effects on the
 * given Orbit container. A successful response with code 0 sets the app-wide OTA popup flag and
 * stores the returned data in OtaPreferences. It then either reports that the firmware is current
 * (no data) or opens the OTA dialog. Any other code, or any of the four ApiResult failure kinds,
 * posts a matching error message and writes a debug log.
 */
package com.talteno.phone.ui.glass.viewmodel

import com.talteno.phone.LawkApplication
import com.talteno.phone.R
import com.talteno.phone.ui.CommonSideEffect
import com.talteno.phone.ui.ota.OtaPreferences
import com.slack.eithernet.ApiResult
import org.orbitmvi.orbit.syntax.Syntax

suspend fun getOtaContinuation(
    model: GlassesSettingViewModel,
    container: Syntax<GlassesSettingState, CommonSideEffect>
) {
    when (val result = model.repo.getLastOta()) {
        is ApiResult.Success -> {
            if (result.value.code == 0) {
                LawkApplication.appState.setPopupOtaDialog(true)
                // This runs before the null check, so a null data value is also passed to
                // OtaPreferences.
                OtaPreferences.setOtaData(result.value.data)
                model.logDebug("isPopupOtaDialog>>>>>  return true")
                // With code 0 and no data, the up-to-date message is posted instead of the dialog.
                if (result.value.data == null) {
                    container.postSideEffect(CommonSideEffect.ShowMessage(R.string.ota_tips_current_newest))
                } else {
                    container.postSideEffect(CommonSideEffect.ShowOtaDialog(result.value.data!!))
                }
            } else {
                // A successful HTTP result with a non-zero code is reported as a data error, and
                // the code and msg go only to the debug log.
                container.postSideEffect(CommonSideEffect.ShowMessage(R.string.network_data_error))
                model.logDebug("getOta >>>> 错误码：${result.value.code}  msg: ${result.value.msg}")
            }
        }

        is ApiResult.Failure -> {
            when (result) {
                is ApiResult.Failure.NetworkFailure -> {
                    container.postSideEffect(CommonSideEffect.ShowMessage(R.string.network_error))
                    model.logDebug("getOta >>>>NetworkFailure result.error=${result.error}")
                }

                is ApiResult.Failure.UnknownFailure -> {
                    container.postSideEffect(CommonSideEffect.ShowMessage(R.string.network_unknown_error))
                    model.logDebug("getOta >>>>UnknownFailure result.error=${result.error}")
                }

                is ApiResult.Failure.HttpFailure -> {
                    container.postSideEffect(CommonSideEffect.ShowMessage(R.string.network_http_error))
                    model.logDebug("getOta >>>>HttpFailure result.code?.msg=${result.code}")
                }

                is ApiResult.Failure.ApiFailure -> {
                    container.postSideEffect(CommonSideEffect.ShowMessage(R.string.network_api_error))
                    model.logDebug("getOta >>>>ApiFailure result.code?.msg=${result.error}")
                }
            }
        }
    }
}
