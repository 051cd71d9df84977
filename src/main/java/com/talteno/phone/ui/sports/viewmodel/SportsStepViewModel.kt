/*
 * Loads step counts for a chosen time span and publishes them through an Orbit container. Each
 * public getter passes a fixed dimension label and the caller's start and end times to one private
 * request routine. That routine calls the sports API, stores a non-null step list in the state,
 * and reports outcomes as StepListResult.Failure side effects carrying a numeric code. Callers
 * read the state for data and the side effects for status.
 */
package com.talteno.phone.ui.sports.viewmodel

import androidx.lifecycle.viewModelScope
import api.SportsApi
import com.talteno.base.utils.LogUtils
import com.talteno.phone.base.BaseViewModel2
import com.talteno.phone.data.model.request.SportsDataListRequest
import com.slack.eithernet.ApiResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.container
import app.status.StepListResult

@HiltViewModel
class SportsStepViewModel @Inject constructor(private val repo: SportsApi) :
    BaseViewModel2(), ContainerHost<SportsStepState, StepListResult> {


    /**
     * Starts from a default SportsStepState, and stepList is replaced only by the reduce in
     * requestStepList.
     */
    override val container: Container<SportsStepState, StepListResult> =
        container(SportsStepState())


    /**
     * The metric is always "step". Only the dimension and the time range vary per call, and
     * startTime and endTime are forwarded unchanged.
     */
    private fun requestStepList(dimension: String, startTime: Long, endTime: Long) {
        intent {
            // The fetch runs in a coroutine on viewModelScope, so the intent returns right away
            // and the request is cancelled when the ViewModel is cleared.
            viewModelScope.launch {
                val result =
                    repo.fetchSportsDataList(SportsDataListRequest(dimension, "step", startTime, endTime))

                // Every ApiResult branch posts at least one side effect, so observers get a status
                // code for each request.
                when (result) {
                    is ApiResult.Success -> {
                        with(result.value) {
                            // A non-zero server code is forwarded as the side-effect code itself.
                            // For example, code 3 posts Failure(3).
                            if (code != 0) {
                                LogUtils.log("getHeartRateList >>>> 错误码：$code  msg: $msg")
                                postSideEffect(StepListResult.Failure(code))
                            } else {
                                // If code is 0 but there is no stepList, Failure(105) is posted
                                // and the existing state is kept.
                                if (data?.stepList == null) {
                                    postSideEffect(StepListResult.Failure(105))
                                } else {
                                    reduce {
                                        state.copy(stepList = data?.stepList)
                                    }
                                }
                                // This is posted whenever code is 0, after either branch above, so
                                // a null list yields 105 followed by 0.
                                postSideEffect(StepListResult.Failure(0))
                            }
                        }
                    }

                    is ApiResult.Failure.NetworkFailure -> {
                        LogUtils.log("getHeartRateList >>>>NetworkFailure result.error=${result.error}")
                        // Transport errors map to 100. HTTP errors map to 101, API errors to 102
                        // and unknown errors to 104.
                        postSideEffect(StepListResult.Failure(100))
                    }

                    is ApiResult.Failure.UnknownFailure -> {
                        LogUtils.log("getHeartRateList >>>>UnknownFailure result.error=${result.error}")
                        postSideEffect(StepListResult.Failure(104))
                    }

                    is ApiResult.Failure.HttpFailure -> {
                        LogUtils.log("getHeartRateList >>>>HttpFailure result.code?.msg=${result.error}")
                        postSideEffect(StepListResult.Failure(101))
                    }

                    is ApiResult.Failure.ApiFailure -> {
                        LogUtils.log("getHeartRateList >>>>ApiFailure result.code?.msg=${result.error}")
                        postSideEffect(StepListResult.Failure(102))
                    }
                }
            }
        }
    }

    /**
     * Like the three getters below, this only selects the dimension label. The request itself runs
     * in requestStepList.
     */
    fun getDayStepList(startTime: Long, endTime: Long) {
        intent {
            requestStepList("day", startTime, endTime)
        }
    }

    fun getMonthStepList(startTime: Long, endTime: Long) {
        intent {
            requestStepList("month", startTime, endTime)
        }
    }

    fun getWeekStepList(startTime: Long, endTime: Long) {
        intent {
            requestStepList("week", startTime, endTime)
        }
    }

    fun getYearStepList(startTime: Long, endTime: Long) {
        intent {
            requestStepList("year", startTime, endTime)
        }
    }
}
