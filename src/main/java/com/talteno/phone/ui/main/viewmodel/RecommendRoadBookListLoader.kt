/*
 * Loads recommended road books for the given request through the view model's use case. State is
 * reduced with RoadBookReducer only when the result is a success and its body code is 0. Non-zero
 * codes and every failure kind are just logged, so state stays unchanged.
 */
package com.talteno.phone.ui.main.viewmodel

import com.talteno.phone.data.model.request.GetRecommendRoadBookRequest
import com.talteno.phone.data.model.response.BaseBean
import com.talteno.phone.ui.main.MainViewState
import com.talteno.phone.ui.main.SettingsEffect
import com.slack.eithernet.ApiResult
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<MainViewState, SettingsEffect>.recommendRoadBookList(
    model: MainViewModel,
    request: GetRecommendRoadBookRequest
) {
    when (val result = model.recommendRoadBookUseCase.invoke(request)) {
        is ApiResult.Success -> {
            // A successful HTTP result can still hold an error code in its BaseBean body, so code
            // 0 is checked before state is touched.
            if ((result.value as BaseBean<*>).code==0) {
                // The whole success result is handed to RoadBookReducer, not just its body.
                reduce(RoadBookReducer(result))
            } else {
                model.logDebug("getRecommendRoadBookList >>>> 错误码：${(result.value as BaseBean<*>).code}  msg: ${(result.value as BaseBean<*>).msg}")
            }
        }

        is ApiResult.Failure.UnknownFailure -> {
            model.logDebug("getRecommendRoadBookList >>>>UnknownFailure result.error=${result.error}")
        }

        is ApiResult.Failure.NetworkFailure -> {
            model.logDebug("getRecommendRoadBookList >>>>NetworkFailure result.error=${result.error}")
        }

        is ApiResult.Failure.ApiFailure -> {
            model.logDebug("getRecommendRoadBookList >>>>ApiFailure result.code?.msg=${result.error}")
        }

        is ApiResult.Failure.HttpFailure -> {
            model.logDebug("getRecommendRoadBookList >>>>HttpFailure result.code?.msg=${result.error}")
        }
    }
}
