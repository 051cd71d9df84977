/*
 * Loads the best walking record through the sports API exposed by the view model. It reduces
 * BestRecordState with a WalkRecordReducer only when the call succeeds and the body's code is 0.
 * Every other response or transport failure is written to the log without touching the state, so
 * an earlier walk record stays in place.
 */
package com.talteno.phone.ui.sports.viewmodel

import com.talteno.base.utils.LogUtils
import com.slack.eithernet.ApiResult
import org.orbitmvi.orbit.syntax.Syntax
import app.status.BestRecordState

class WalkDataFetcher(
    private val model: SportsBestRecordViewModel,
    private val syntax: Syntax<BestRecordState, Unit>,
) {
    suspend fun fetch() {
        when (val result = model.sportsApi.fetchBestWalkRecord()) {
            is ApiResult.Success -> {
                // A code of 0 marks a successful response
                if (result.value.code == 0) {
                    // WalkRecordReducer casts its result to Success, so it must only be built in
                    // this branch.
                    syntax.reduce(WalkRecordReducer(result))
                } else {
                    LogUtils.log("getWalkData >>>> 错误码：${result.value.code}  msg: ${result.value.msg}")
                }
            }

            is ApiResult.Failure.HttpFailure -> {
                // HTTP, API, network and unknown failures each log only their error.
                LogUtils.log("getWalkData >>>>HttpFailure result.code?.msg=${result.error}")
            }

            is ApiResult.Failure.ApiFailure -> {
                LogUtils.log("getWalkData >>>>ApiFailure result.code?.msg=${result.error}")
            }

            is ApiResult.Failure.NetworkFailure -> {
                LogUtils.log("getWalkData >>>>NetworkFailure result.error=${result.error}")
            }

            is ApiResult.Failure.UnknownFailure -> {
                LogUtils.log("getWalkData >>>>UnknownFailure result.error=${result.error}")
            }
        }
    }
}
