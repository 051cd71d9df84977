/*
 * Asks the server for an app update and, on response code 0, marks the check done, caches the
 * returned data, and posts a ShowUpgradeDialog side effect through the Orbit container when
 * shouldShowUpgradeOf accepts that data. Every other outcome, whether a nonzero code or any
 * ApiResult failure, is only logged, so the UI gets nothing and the flag and cache stay unchanged.
 */
package com.talteno.phone.ui.main.viewmodel

import com.talteno.phone.LawkApplication
import com.talteno.phone.data.model.request.AppUpgradeRequest
import com.talteno.phone.ui.CommonSideEffect
import com.talteno.phone.ui.upgrade.AppUpgradeCache
import com.slack.eithernet.ApiResult
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun MyViewModel.appUpgradeHandler(container: Syntax<MyFragmentState, CommonSideEffect>) {
    when (val result = repo.checkAppUpdate(AppUpgradeRequest())) {
        is ApiResult.Success -> {
            // Only code 0 counts as success; a Success with any other code is just logged like an
            // error.
            if (result.value.code == 0) {
                // Flag and cache are set before the dialog decision, so they hold even when no
                // dialog is shown.
                LawkApplication.setUpgradeChecked(true)
                AppUpgradeCache.setUpgradeData(result.value.data)
                // 显示升级弹窗
                if (shouldShowUpgradeOf(result.value.data)) {
                    logDebug("isPopupOtaDialog>>>>>  return true")
                    container.postSideEffect(CommonSideEffect.ShowUpgradeDialog(result.value.data))
                } else {
                    logDebug("isPopupOtaDialog>>>>>  return false")
                }
            } else {
                logDebug("getAppUpgrade >>>> 错误码：${result.value.code}  msg: ${result.value.msg}")
            }
        }

        is ApiResult.Failure -> {
            when (result) {
                is ApiResult.Failure.NetworkFailure -> {
                    logDebug("getAppUpgrade >>>>NetworkFailure result.error=${result.error}")
                }

                is ApiResult.Failure.UnknownFailure -> {
                    logDebug("getAppUpgrade >>>>UnknownFailure result.error=${result.error}")
                }

                is ApiResult.Failure.HttpFailure -> {
                    logDebug("getAppUpgrade >>>>HttpFailure result.code?.msg=${result.error}")
                }

                is ApiResult.Failure.ApiFailure -> {
                    logDebug("getAppUpgrade >>>>ApiFailure result.code?.msg=${result.error}")
                }
            }
        }
    }
}
