/*
 * Asks the view model's sports API for the best riding record and, when the response body carries
 * code 0, updates BestRecordState by passing a RidingRecordReducer to the Orbit syntax's reduce.
 * Any other outcome (a non-zero code or any ApiResult failure) is only logged, and the state stays
 * as it was. fetch suspends until the API call returns.
 */
package com.talteno.phone.ui.sports.viewmodel

import com.talteno.base.utils.LogUtils
import com.slack.eithernet.ApiResult
import org.orbitmvi.orbit.syntax.Syntax
import app.status.BestRecordState

class RidingDataFetcher(
    private val model: SportsBestRecordViewModel,
    private val syntax: Syntax<BestRecordState, Unit>,
) {
    suspend fun fetch() {
        when (val result = model.sportsApi.fetchBestRidingRecord()) {
            is ApiResult.Success -> {
                // A code of 0 marks a successful response
                if (result.value.code == 0) {
                    // The reducer receives the whole ApiResult rather than the unwrapped body,
                    // already known here to be a Success with code 0.
                    syntax.reduce(RidingRecordReducer(result))
                } else {
                    // A non-zero code leaves the state untouched; only the server code and message
                    // are logged.
                    LogUtils.log("getRidingData >>>> 错误码：${result.value.code}  msg: ${result.value.msg}")
                }
            }

            is ApiResult.Failure.HttpFailure -> {
                LogUtils.log("getRidingData >>>>HttpFailure result.code?.msg=${result.error}")
            }

            is ApiResult.Failure.ApiFailure -> {
                LogUtils.log("getRidingData >>>>ApiFailure result.code?.msg=${result.error}")
            }

            is ApiResult.Failure.NetworkFailure -> {
                LogUtils.log("getRidingData >>>>NetworkFailure result.error=${result.error}")
            }

            is ApiResult.Failure.UnknownFailure -> {
                LogUtils.log("getRidingData >>>>UnknownFailure result.error=${result.error}")
            }
        }
    }
}
