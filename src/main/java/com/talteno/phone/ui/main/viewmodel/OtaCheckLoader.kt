/*
 * Queries the latest OTA info through viewModel.repo. When the server returns code 0, it records
 * that the check happened, stores the data in OtaPreferences and asks the view model whether to
 * prompt the user. A true checkOtaPopup posts SettingsEffect.ShowOtaDialog with the same data;
 * otherwise nothing reaches the UI. Non-zero codes and all Failure subtypes are only logged, so
 * this check never changes MainViewState or shows an error message.
 */
package com.talteno.phone.ui.main.viewmodel

import com.talteno.phone.LawkApplication
import com.talteno.phone.ui.main.MainViewState
import com.talteno.phone.ui.main.SettingsEffect
import com.talteno.phone.ui.ota.OtaPreferences
import com.slack.eithernet.ApiResult
import org.orbitmvi.orbit.syntax.Syntax

internal class OtaCheckLoader(
    private val viewModel: MainViewModel,
    private val syntax: Syntax<MainViewState, SettingsEffect>,
) {
    suspend fun load() {
        when (val result = viewModel.repo.getLastOta()) {
            is ApiResult.Success -> {
                if (result.value.code == 0) {
                    // The checked flag and the stored data are set before the popup decision, so
                    // they persist even when no dialog is shown.
                    LawkApplication.Companion.setOtaChecked(true)
                    OtaPreferences.setOtaData(result.value.data)

                    if (viewModel.checkOtaPopup(result.value.data)) {
                        viewModel.logDebug("isPopupOtaDialog>>>>>  return true")
                        syntax.postSideEffect(SettingsEffect.ShowOtaDialog(result.value.data))
                    } else {
                        viewModel.logDebug("isPopupOtaDialog>>>>>  return false")
                    }
                } else {
                    // 接口调用成功，但返回错误码
                    viewModel.logDebug(
                        "getOta >>>> 错误码：" + result.value.code + "  msg: " + result.value.msg
                    )
                }
            }

            is ApiResult.Failure -> {
                when (result) {
                    is ApiResult.Failure.NetworkFailure -> {
                        viewModel.logDebug("getOta >>>>NetworkFailure result.error=${result.error}")
                    }

                    is ApiResult.Failure.UnknownFailure -> {
                        viewModel.logDebug("getOta >>>>UnknownFailure result.error=${result.error}")
                    }

                    is ApiResult.Failure.HttpFailure -> {
                        viewModel.logDebug("getOta >>>>HttpFailure result.code?.msg=${result.error}")
                    }

                    is ApiResult.Failure.ApiFailure -> {
                        viewModel.logDebug("getOta >>>>ApiFailure result.code?.msg=${result.error}")
                    }
                }
            }
        }
    }
}
