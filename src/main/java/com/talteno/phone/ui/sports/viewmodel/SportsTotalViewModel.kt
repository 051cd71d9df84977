/*
 * Fetches aggregated sports totals for a day, week, month or year range and exposes them through
 * an Orbit container whose state is SportsTotalState and whose side effects are StepListResult
 * values. Each public getter passes its dimension string and time range to the private
 * getTotalList. That method builds a SportsDataListRequest with the fixed type "total" and calls
 * SportsApi inside viewModelScope. A successful response with a non-null totalList is reduced into
 * state, while other outcomes post StepListResult.Failure with a numeric code or are only logged.
 */
package com.talteno.phone.ui.sports.viewmodel

import androidx.lifecycle.viewModelScope
import api.SportsApi
import app.status.StepListResult
import com.talteno.base.utils.LogUtils
import com.talteno.phone.base.BaseViewModel2
import com.talteno.phone.data.model.request.SportsDataListRequest
import com.slack.eithernet.ApiResult
import dagger.hilt.android.lifecycle.HiltViewModel
import org.orbitmvi.orbit.ContainerHost
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class SportsTotalViewModel @Inject constructor(
    private val repo: SportsApi,
) : BaseViewModel2(),
    ContainerHost<SportsTotalState, StepListResult> {
    /**
     * Starts from a default SportsTotalState; totalList is replaced only by a successful fetch, so
     * an earlier list stays in state until then.
     */
    override val container =
        container<SportsTotalState, StepListResult>(SportsTotalState())

    private fun getTotalList(
        dimension: String,
        startTime: Long,
        endTime: Long
    ) = intent {
        // The request runs in a coroutine on viewModelScope, so it is cancelled with the
        // ViewModel; return@launch ends only that coroutine.
        viewModelScope.launch {
            val request = SportsDataListRequest(dimension, "total", startTime, endTime)
            when (val result = repo.fetchSportsDataList(request)) {
                is ApiResult.Success -> {
                    // A non-zero body code is only logged: neither state nor side effects change,
                    // so observers hear nothing.
                    if (result.value.code != 0) {
                        LogUtils.logWarning("getTotalList >>>> 错误码：${result.value.code}  msg: ${result.value.msg}")
                        return@launch
                    }
                    val sportsTotal = result.value.data
                    // A code-0 body without data or without totalList posts Failure(105) and keeps
                    // the previous list; both branches then fall through to the Failure(0) post
                    // below.
                    if (sportsTotal?.totalList == null) {
                        postSideEffect(StepListResult.Failure(105))
                    } else {
                        reduce { state.copy(totalList = sportsTotal?.totalList) }
                    }
                }
                is ApiResult.Failure -> {
                    // Each failure type maps to its own code: network 100, HTTP 101, API 102,
                    // unknown 104.
                    when (result) {
                        is ApiResult.Failure.NetworkFailure -> {
                            LogUtils.logDebug("getHeartRateList >>>>NetworkFailure result.error=${result.error}")
                            postSideEffect(StepListResult.Failure(100))
                        }
                        is ApiResult.Failure.ApiFailure -> {
                            LogUtils.logDebug("getHeartRateList >>>>ApiFailure result.code?.msg=${result.error}")
                            postSideEffect(StepListResult.Failure(102))
                        }
                        is ApiResult.Failure.HttpFailure -> {
                            LogUtils.logDebug("getHeartRateList >>>>HttpFailure result.code?.msg=${result.error}")
                            postSideEffect(StepListResult.Failure(101))
                        }
                        is ApiResult.Failure.UnknownFailure -> {
                            LogUtils.logDebug("getHeartRateList >>>>UnknownFailure result.error=${result.error}")
                            postSideEffect(StepListResult.Failure(104))
                        }
                    }
                    // Returning here keeps failures from also posting the trailing Failure(0).
                    return@launch
                }
            }
            // A handled successful response always ends with code 0.
            postSideEffect(StepListResult.Failure(0))
        }
    }

    /**
     * The public getters differ only in the dimension string; for example getWeekTotalList(start,
     * end) sends SportsDataListRequest("week", "total", start, end).
     */
    fun getDayTotalList(startTime: Long, endTime: Long) = intent {
        getTotalList(
            "day", startTime, endTime
        )
    }

    fun getMonthTotalList(startTime: Long, endTime: Long) = intent {
        getTotalList(
            "month", startTime, endTime
        )
    }

    fun getWeekTotalList(startTime: Long, endTime: Long) = intent {
        getTotalList(
            "week", startTime, endTime
        )
    }

    fun getYearTotalList(startTime: Long, endTime: Long) = intent {
        getTotalList(
            "year", startTime, endTime
        )
    }


}
