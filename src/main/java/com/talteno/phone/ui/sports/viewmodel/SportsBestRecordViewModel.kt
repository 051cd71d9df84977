/*
 * Loads a sport's best records into one BestRecordState, with no side effects. The riding and
 * walking loads hand this view model and the running intent's context to RidingDataFetcher and
 * WalkDataFetcher, which do the fetching. The step load calls the API directly and writes
 * maxStepNumber only when the body's code is 0.
 */
package com.talteno.phone.ui.sports.viewmodel

import api.SportsApi
import app.status.BestRecordState
import com.slack.eithernet.ApiResult
import com.talteno.base.utils.LogUtils
import com.talteno.phone.base.BaseViewModel2
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

/**
 * The best records of one sport: riding (/api/sport/data/ride), walking (/api/sport/data/walk)
 * or the day with the most steps (/api/sport/data/step).
 */
@HiltViewModel
class SportsBestRecordViewModel @Inject constructor(
    val sportsApi: SportsApi,
) : BaseViewModel2(), ContainerHost<BestRecordState, Unit> {

    override val container = container<BestRecordState, Unit>(BestRecordState())

    fun initBestRideState() = intent {
        // The fetcher gets both this view model and the running intent's context, so it can call
        // the API and reduce state within this intent.
        RidingDataFetcher(this@SportsBestRecordViewModel, this).fetch()
    }

    fun initBestWalState() = intent {
        WalkDataFetcher(this@SportsBestRecordViewModel, this).fetch()
    }

    fun initBestStepState() = intent {
        when (val result = sportsApi.fetchMaxStepNumber()) {
            is ApiResult.Success -> {
                // A Success with a code other than 0 is treated as an error: it is logged, and the
                // state keeps its earlier maxStepNumber.
                if (result.value.code == 0) {
                    reduce { state.copy(maxStepNumber = result.value.data) }
                } else {
                    LogUtils.log("getMaxStepNumber >>>> 错误码：${result.value.code}  msg: ${result.value.msg}")
                }
            }
            is ApiResult.Failure -> LogUtils.log("getMaxStepNumber >>>> $result")
        }
    }
}
