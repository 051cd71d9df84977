/*
 * Fetches sports home data from SportsApi and exposes it through an Orbit container of
 * SportsHomeState that has no side effects. Each call to loadSportsHomeData fetches once and
 * reduces the result into state. A zero response code stores the returned data, and a non-zero
 * code replaces it with an empty SportsHomeData. Network, HTTP, API and unknown failures are only
 * logged, so the previous state stays in place.
 */
package com.talteno.phone.ui.sports.viewmodel

import androidx.lifecycle.viewModelScope
import state.SportsHomeState
import api.SportsApi
import com.talteno.base.utils.LogUtils
import com.talteno.phone.base.BaseViewModel2
import com.talteno.phone.data.model.response.SportsHomeData
import com.slack.eithernet.ApiResult
import org.orbitmvi.orbit.Container
import org.orbitmvi.orbit.ContainerHost
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class SportsTodayViewModel @Inject constructor(
    private val repo: SportsApi,
) : BaseViewModel2(), ContainerHost<SportsHomeState, Unit> {
    /**
     * Starts from a default SportsHomeState; the Unit side-effect type means only state is ever
     * published.
     */
    override val container: Container<SportsHomeState, Unit> = container(
        initialState = SportsHomeState(),
    )

    /**
     * Calls are not deduplicated, so overlapping fetches each reduce when they finish and the last
     * to complete wins.
     */
    fun loadSportsHomeData() {
        intent {
            viewModelScope.launch {
                val result = repo.fetchSportsHome()
                when (result) {
                    is ApiResult.Success -> {
                        // Only code 0 counts as success; a body with code 1 takes the reset branch
                        // even though the HTTP call succeeded.
                        if (result.value.code == 0) {
                            reduce { state.copy(sportsHomeData = result.value.data) }
                        } else {
                            // Non-zero code: reset to empty data, then log the error
                            reduce { state.copy(sportsHomeData = SportsHomeData()) }
                            LogUtils.logWarning("getSportsHomeData >>>> 错误码：${result.value.code}  msg: ${result.value.msg}")
                        }
                    }

                    is ApiResult.Failure -> {
                        // Every failure kind only writes a warning and leaves sportsHomeData
                        // unchanged.
                        when (result) {
                            is ApiResult.Failure.NetworkFailure -> LogUtils.logWarning("getSportsHomeData >>>>NetworkFailure result.error=${result.error}")
                            is ApiResult.Failure.UnknownFailure -> LogUtils.logWarning("getSportsHomeData >>>>UnknownFailure result.error=${result.error}")
                            is ApiResult.Failure.HttpFailure -> LogUtils.logWarning("getSportsHomeData >>>>HttpFailure result.code?.msg=${result.error}")
                            is ApiResult.Failure.ApiFailure -> LogUtils.logWarning("getSportsHomeData >>>>ApiFailure result.code?.msg=${result.error}")
                        }
                    }
                }
            }
        }
    }
}
