/*
 * Asks the app-upgrade API whether a newer version exists and turns the answer into Orbit side
 * effects or log lines. execute must run inside an Orbit intent whose Syntax is passed in, because
 * it posts through it; the view model supplies both the API and the logger.
 */
package com.talteno.phone.ui.user.viewmodle

import com.talteno.phone.LawkApplication
import com.talteno.phone.R
import com.talteno.phone.data.model.request.AppUpgradeRequest
import com.talteno.phone.ui.CommonSideEffect
import com.talteno.phone.ui.upgrade.AppUpgradeCache
import com.slack.eithernet.ApiResult
import org.orbitmvi.orbit.syntax.Syntax

internal class GetAppUpgradeContinuation(
    private val model: UserViewModel,
    private val syntax: Syntax<LogoffState, CommonSideEffect>
) {
    suspend fun execute() {
        val api = UserViewModel.getAppApi(model)
        val params = AppUpgradeRequest()
        // A success with code 0 marks the check as done and caches the payload before choosing
        // what to show; any other code is only logged and posts nothing.
        when (val result = api.checkAppUpdate(params)) {
            is ApiResult.Success -> {
                if (result.value.code == 0) {
                    LawkApplication.setUpgradeChecked(true)
                    AppUpgradeCache.setUpgradeData(result.value.data)
                    // Null data means no newer version exists, so a short message is shown instead
                    // of the upgrade dialog.
                    if (result.value.data == null) {
                        syntax.postSideEffect(CommonSideEffect.ShowMessage(R.string.ota_tips_current_newest))
                    } else {
                        syntax.postSideEffect(CommonSideEffect.ShowUpgradeDialog(result.value.data))
                    }
                } else {
                    model.log("getAppUpgrade >>>> 错误码：${result.value.code}  msg: ${result.value.msg}")
                }
            }
            is ApiResult.Failure -> {
                // Every failure kind is only logged, so the user sees no side effect.
                when (result) {
                    is ApiResult.Failure.NetworkFailure -> model.log("getAppUpgrade >>>>NetworkFailure result.error=${result.error}")
                    is ApiResult.Failure.UnknownFailure -> model.log("getAppUpgrade >>>>UnknownFailure result.error=${result.error}")
                    is ApiResult.Failure.HttpFailure -> model.log("getAppUpgrade >>>>HttpFailure result.code?.msg=${result.error}")
                    is ApiResult.Failure.ApiFailure -> model.log("getAppUpgrade >>>>ApiFailure result.code?.msg=${result.error}")
                }
            }
        }
    }
}
