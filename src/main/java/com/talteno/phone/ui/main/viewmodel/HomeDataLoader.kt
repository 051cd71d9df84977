/*
 * Fetches home data through viewModel.repo and turns the result into Orbit state or effects on the
 * syntax it was given. A Success with code 0 is reduced by HomeDataReducer, and a Success with any
 * other code is only logged. Every Failure subtype is logged and also shown to the user as a
 * SettingsEffect.ShowMessage. load suspends and returns nothing, so callers see the outcome only
 * through state or effects.
 */
package com.talteno.phone.ui.main.viewmodel

import com.talteno.phone.ui.main.MainViewState
import com.talteno.phone.ui.main.SettingsEffect
import com.slack.eithernet.ApiResult
import org.orbitmvi.orbit.syntax.Syntax

/** getHomeData 请求 + 处理 */
internal class HomeDataLoader(
    private val viewModel: MainViewModel,
    private val syntax: Syntax<MainViewState, SettingsEffect>,
) {
    suspend fun load() {
        when (val result = viewModel.repo.getHomeData()) {
            is ApiResult.Success -> {
                // Code 0 is the only server result that updates state, and HomeDataReducer depends
                // on this branch because it casts the result to Success.
                if (result.value.code == 0) {
                    syntax.reduce(HomeDataReducer(result))
                } else {
                    // No message is posted for a non-zero code, so the page quietly keeps its
                    // previous state.
                    viewModel.logDebug(
                        "getHomeData >>>> 错误码：" + result.value.code + "  msg: " + result.value.msg
                    )
                }
            }

            is ApiResult.Failure -> {
                when (result) {
                    is ApiResult.Failure.NetworkFailure -> {
                        viewModel.logDebug("getHomeData >>>>NetworkFailure result.error=${result.error}")
                        syntax.postSideEffect(SettingsEffect.ShowMessage("网络错误"))
                    }

                    is ApiResult.Failure.UnknownFailure -> {
                        viewModel.logDebug("getHomeData >>>>UnknownFailure result.error=${result.error}")
                        syntax.postSideEffect(SettingsEffect.ShowMessage("未知错误"))
                    }

                    is ApiResult.Failure.HttpFailure -> {
                        viewModel.logDebug("getHomeData >>>>HttpFailure result.code?.msg=${result.error}")
                        syntax.postSideEffect(
                            SettingsEffect.ShowMessage(result.error.toString())
                        )
                    }

                    is ApiResult.Failure.ApiFailure -> {
                        viewModel.logDebug("getHomeData >>>>ApiFailure result.code?.msg=${result.error}")
                        syntax.postSideEffect(
                            SettingsEffect.ShowMessage(result.error.toString())
                        )
                    }
                }
            }
        }
    }
}
