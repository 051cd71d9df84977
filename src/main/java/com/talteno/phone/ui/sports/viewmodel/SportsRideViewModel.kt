/*
 * Loads ride records for a time range at a chosen granularity and exposes them through an Orbit
 * container. Each public loader passes a dimension ("day", "week", "month" or "year") to the
 * private getRideList. That method calls SportsApi.fetchSportsDataList with data type "ride",
 * stores any returned list in SportsRideState and reports each outcome as a StepListResult.Failure
 * side effect carrying a numeric code.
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
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class SportsRideViewModel @Inject constructor(
    private val repo: SportsApi
) : BaseViewModel2(), ContainerHost<SportsRideState, StepListResult> {

    /**
     * The container starts from a default SportsRideState, and its side effects are StepListResult
     * values.
     */
    override val container =
        container<SportsRideState, StepListResult>(SportsRideState())

    private fun getRideList(dimension: String, startTime: Long, endTime: Long) = intent {
        // The request runs in a coroutine on viewModelScope, so it is cancelled with the view
        // model; reduce and postSideEffect called from inside still act on this intent's
        // container.
        viewModelScope.launch {
            val rep = repo.fetchSportsDataList(
                SportsDataListRequest(
                    dimension = dimension,
                    dataType = "ride",
                    startTime = startTime,
                    endTime = endTime
                )
            )
            when (rep) {
                is ApiResult.Success -> {
                    // A nonzero server code is only logged, so the state is left unchanged and
                    // observers receive no side effect for that request.
                    if (rep.value.code != 0) {
                        LogUtils.logWarning("getTotalList >>>> 错误码：${rep.value.code}  msg: ${rep.value.msg}")
                    } else {
                        // With code 0 but no rideList, code 105 is posted and the state keeps its
                        // previous list.
                        if (rep.value.data?.rideList == null) {
                            postSideEffect(StepListResult.Failure(105))
                        } else {
                            reduce {
                                state.copy(rideList = rep.value.data?.rideList)
                            }
                        }
                        // Code 0 is posted after every code-0 response, so a missing list produces
                        // two side effects in order: 105, then 0.
                        postSideEffect(StepListResult.Failure(0))
                    }
                }
                is ApiResult.Failure -> {
                    // Each failure subtype maps to its own code: network 100, HTTP 101, API 102,
                    // unknown 104.
                    when (rep) {
                        is ApiResult.Failure.NetworkFailure -> {
                            LogUtils.logError("getHeartRateList >>>>NetworkFailure result.error=" + rep.error)
                            postSideEffect(StepListResult.Failure(100))
                        }
                        is ApiResult.Failure.UnknownFailure -> {
                            LogUtils.logError("getHeartRateList >>>>UnknownFailure result.error=" + rep.error)
                            postSideEffect(StepListResult.Failure(104))
                        }
                        is ApiResult.Failure.HttpFailure -> {
                            LogUtils.logError("getHeartRateList >>>>HttpFailure result.code?.msg=" + rep.error)
                            postSideEffect(StepListResult.Failure(101))
                        }
                        is ApiResult.Failure.ApiFailure -> {
                            LogUtils.logError("getHeartRateList >>>>ApiFailure result.code?.msg=" + rep.error)
                            postSideEffect(StepListResult.Failure(102))
                        }
                    }
                }
            }
        }
    }

    /**
     * 获取某一天骑行数据
     * @param startTime 开始时间
     * @param endTime 结束时间
     */
    fun loadDayRides(startTime: Long, endTime: Long) {
        // Unlike the week, month and year loaders, this one calls getRideList directly rather than
        // inside an extra intent block.
        getRideList("day", startTime, endTime)
    }

    /**
     * 获取某一月骑行数据
     * @param startTime 开始时间
     * @param endTime 结束时间
     */
    fun getMonthRideList(startTime: Long, endTime: Long) {
        // The outer intent only starts getRideList, which opens its own intent and coroutine for
        // the request.
        intent {
            getRideList("month", startTime, endTime)
        }
    }

    /**
     * 获取某一周骑行数据
     * @param startTime 开始时间
     * @param endTime 结束时间
     */
    fun getWeekRideList(startTime: Long, endTime: Long) {
        intent {
            getRideList("week", startTime, endTime)
        }
    }

    /**
     * 获取某一年骑行数据
     * @param startTime 开始时间
     * @param endTime 结束时间
     */
    fun getYearRideList(startTime: Long, endTime: Long) {
        intent {
            getRideList("year", startTime, endTime)
        }
    }
}
