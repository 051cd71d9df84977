/*
 * Fetches walk records from SportsApi for a day, week, month or year range and exposes them
 * through an Orbit container. The four public load methods each pick a dimension string and pass
 * it to one private request method, which always asks for the "walk" type. A response with code 0
 * replaces walkList in the MonthHeartRateListBlock state, and results reach the screen as
 * StepListResult.Failure side effects carrying numeric status codes.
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
class SportsWalkViewModel @Inject constructor(
    private val repo: SportsApi
) : BaseViewModel2(),
    ContainerHost<MonthHeartRateListBlock, StepListResult> {
    /**
     * Starts from a default MonthHeartRateListBlock, so walkList keeps its initial value until a
     * load succeeds with code 0.
     */
    override val container =
        container<MonthHeartRateListBlock, StepListResult>(MonthHeartRateListBlock())

    // Loads the walk list for the given dimension and time range, posting a status code as side effect.
    private fun getWalkList(dimension: String, startTime: Long, endTime: Long) = intent {
        // The request runs in a coroutine launched inside the intent block.
        viewModelScope.launch {
            val result = repo.fetchSportsDataList(SportsDataListRequest(dimension, "walk", startTime, endTime))
            if (result is ApiResult.Success) {
                result.value.run {
                    // A non-zero code is only logged before returning from run, so neither the
                    // state nor any side effect changes.
                    if (code != 0) {
                        LogUtils.logWarning("getTotalList >>>> 错误码：${code}  msg: ${msg}")
                        return@run
                    }
                    // A plain let runs even when walkList is null, which sends the null case to
                    // the 105 branch.
                    data?.walkList.let {
                        if (it == null) {
                            postSideEffect(StepListResult.Failure(105))
                        } else {
                            reduce {
                                state.copy(walkList = it)
                            }
                        }
                        // This runs after both branches, so a null list posts 105 followed by 0,
                        // while a present list posts only 0.
                        postSideEffect(StepListResult.Failure(0))
                    }
                }
            } else if (result is ApiResult.Failure) {
                // Network errors map to 100, HTTP errors to 101, API errors to 102 and unknown
                // errors to 104.
                when (result) {
                    is ApiResult.Failure.NetworkFailure -> {
                        LogUtils.logDebug("getHeartRateList >>>>NetworkFailure result.error=${result.error}")
                        postSideEffect(StepListResult.Failure(100))
                    }
                    is ApiResult.Failure.UnknownFailure -> {
                        LogUtils.logDebug("getHeartRateList >>>>UnknownFailure result.error=${result.error}")
                        postSideEffect(StepListResult.Failure(104))
                    }
                    is ApiResult.Failure.HttpFailure -> {
                        LogUtils.logDebug("getHeartRateList >>>>HttpFailure result.code?.msg=${result.error}")
                        postSideEffect(StepListResult.Failure(101))
                    }
                    is ApiResult.Failure.ApiFailure -> {
                        LogUtils.logDebug("getHeartRateList >>>>ApiFailure result.code?.msg=${result.error}")
                        postSideEffect(StepListResult.Failure(102))
                    }
                }
            }
        }
    }

    /**
     * The time bounds go to the request unchanged.
     */
    fun loadDay(startTime: Long, endTime: Long) {
        getWalkList("day", startTime, endTime)
    }

    fun loadWeek(startTime: Long, endTime: Long) {
        getWalkList("week", startTime, endTime)
    }

    fun loadMonth(startTime: Long, endTime: Long) {
        getWalkList("month", startTime, endTime)
    }
    fun loadYear(startTime: Long, endTime: Long) {
        getWalkList("year", startTime, endTime)
    }

}
