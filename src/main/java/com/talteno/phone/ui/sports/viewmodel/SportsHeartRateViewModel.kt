/*
 * Loads heart-rate series from SportsApi for a chosen dimension and time range, keeps the returned
 * list in SportsHeartRateState and reports each outcome as a StepListResult.Failure side effect
 * carrying a numeric code. The four public methods pass a dimension string to one private request,
 * which builds a SportsDataListRequest, awaits the ApiResult and then either updates state or
 * posts a code. Every finished request posts at least one side effect.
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
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class SportsHeartRateViewModel @Inject constructor(private val repo: SportsApi) : BaseViewModel2() ,
    ContainerHost<SportsHeartRateState, StepListResult> {

    /**
     * State starts as a default SportsHeartRateState, and side effects are StepListResult values.
     */
    override val container: Container<SportsHeartRateState, StepListResult> = container(SportsHeartRateState())



    /**
     * 获取日，月，年的心率数据
     * @param dimension 维度 day|week|month|year
     */
    private fun requestHeartRateList(dimension: String, startTime: Long, endTime: Long) = intent {
        // The request runs in viewModelScope, so it goes on after the intent block returns, and
        // posting uses this@intent because the receiver here is a CoroutineScope.
        viewModelScope.launch {
            val request = SportsDataListRequest(dimension, "heart", startTime, endTime)
            when (val result = repo.fetchSportsDataList(request)) {
                is ApiResult.Success -> {
                    // A nonzero body code becomes the side-effect code, for example code 3 posts
                    // Failure(3) and leaves state unchanged, and return@launch skips the
                    // Failure(0) below.
                    if (result.value.code != 0) {
                        LogUtils.logWarning("getHeartRateList >>>> 错误码："+result.value.code+"  msg: "+ result.value.msg)
                        this@intent.postSideEffect(StepListResult.Failure(result.value.code,))
                        return@launch
                    }
                    // A code-0 response with no heartRateList posts 105 and leaves the stored list
                    // as it was.
                    if (result.value.data?.heartRateList== null){
                        this@intent.postSideEffect(StepListResult.Failure(105))
                    }else{
                        reduce {
                            state.copy(
                                heartRateList = result.value.data?.heartRateList
                            )
                        }
                    }
                    // Posted after both branches above, so 0 follows both a stored list and a 105.
                    this@intent.postSideEffect(StepListResult.Failure(0))
                }

                is ApiResult.Failure -> {
                    // Each failure subtype maps to a fixed code (network 100, HTTP 101, API 102,
                    // unknown 104), and its error is only logged.
                    when (result) {
                        is ApiResult.Failure.NetworkFailure -> {
                            LogUtils.logWarning("getHeartRateList >>>>NetworkFailure result.error=" + result.error)
                            this@intent.postSideEffect(StepListResult.Failure(100))
                        }

                        is ApiResult.Failure.UnknownFailure -> {
                            LogUtils.logWarning("getHeartRateList >>>>UnknownFailure result.error=" + result.error)
                            this@intent.postSideEffect(StepListResult.Failure(104))
                        }

                        is ApiResult.Failure.HttpFailure -> {
                            LogUtils.logWarning("getHeartRateList >>>>HttpFailure result.code?.msg=" + result.error)
                            this@intent.postSideEffect(StepListResult.Failure(101))
                        }

                        is ApiResult.Failure.ApiFailure -> {
                            LogUtils.logWarning("getHeartRateList >>>>ApiFailure result.code?.msg=" + result.error)
                            this@intent.postSideEffect(StepListResult.Failure(102))
                        }

                    }
                }
            }
        }
    }


    /**
     * Calls the request directly rather than inside another intent as the three methods below do.
     */
    fun requestDayHeartRateList(startTime : Long,endTime : Long) {
        requestHeartRateList("day", startTime, endTime)
    }

    /**
     * Passes "month" as the dimension.
     */
    fun getMonthHeartRateList(startTime : Long,endTime : Long) = intent{
        requestHeartRateList("month", startTime,endTime)
    }

    /**
     * Passes "week" as the dimension.
     */
    fun getWeekHeartRateList(startTime : Long,endTime : Long) = intent{
        requestHeartRateList("week", startTime, endTime)
    }

    /**
     * Passes "year" as the dimension.
     */
    fun getYearHeartRateList(startTime : Long,endTime : Long) = intent{
        requestHeartRateList("year", startTime, endTime)
    }

}
