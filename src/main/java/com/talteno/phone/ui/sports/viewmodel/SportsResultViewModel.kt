/*
 * Loads one sports record from SportsApi, either by start time or by id, and publishes it through
 * an Orbit container. Each call starts an Orbit intent that launches a coroutine in viewModelScope
 * and waits for the ApiResult. A success whose business code is 0 reduces the state by copying in
 * the response data. Other codes post a ShowMessage side effect and log the code. Transport
 * failures are only logged.
 */
package com.talteno.phone.ui.sports.viewmodel

import androidx.lifecycle.viewModelScope
import com.talteno.base.utils.LogUtils.logWarning
import com.talteno.phone.R
import com.talteno.phone.base.BaseViewModel2
import com.talteno.phone.data.model.request.GetSportsRecordByStartTimeRequest
import com.talteno.phone.ui.sports.state.SportsResultFragmentState
import com.slack.eithernet.ApiResult
import api.SportsApi
import app.status.SideEffect
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class SportsResultViewModel @Inject constructor(
    private val repo: SportsApi,
) : BaseViewModel2(), ContainerHost<SportsResultFragmentState, SideEffect> {
    /**
     * The container starts from a default SportsResultFragmentState, and the state keeps those
     * defaults until a request returns code 0.
     */
    override val container =
        container<SportsResultFragmentState, SideEffect>(SportsResultFragmentState())

    /**
     * The intent body only launches a coroutine and returns at once, so reduce and postSideEffect
     * run later from that coroutine.
     */
    fun getSportsRecordByStartTime(startTime: Long) = intent {
        viewModelScope.launch {
            // The startTime is wrapped in a GetSportsRecordByStartTimeRequest before it is sent.
            val result = repo.fetchSportsRecordByStartTime(
                GetSportsRecordByStartTimeRequest(startTime)
            )
            // The when covers Success and the four Failure subtypes. A failure writes a log line
            // but posts no message and does not change the state.
            when (result) {
                is ApiResult.Success -> {
                    // The code is the server's business code inside a successful HTTP response.
                    // Only 0 updates the state.
                    when (result.value.code) {
                        0 -> reduce {
                            // The response data is passed as the first argument of copy, so the
                            // other state fields keep their current values.
                            state.copy(result.value.data)
                        }

                        //数据处理中，提示用户等待一下
                        100604 -> {
                            postSideEffect(SideEffect.ShowMessage(R.string.sports_result_data_processing))
                            logWarning("getSportsRecordByStartTime >>>> 错误码：${result.value.code}  msg: ${result.value.msg}")
                        }

                        //没有数据，提示用户
                        else -> {
                            // Any code other than 0 and 100604 lands here. For example, code 1
                            // shows the no-data message and logs the code with its msg.
                            postSideEffect(SideEffect.ShowMessage(R.string.sports_result_data_nothing))
                            logWarning("getSportsRecordByStartTime >>>> 错误码：${result.value.code}  msg: ${result.value.msg}")
                        }
                    }
                }

                is ApiResult.Failure -> when (result) {
                    is ApiResult.Failure.NetworkFailure ->
                        logWarning("getSportsRecordByStartTime >>>>NetworkFailure result.error=${result.error}")

                    is ApiResult.Failure.UnknownFailure ->
                        logWarning("getSportsRecordByStartTime >>>>UnknownFailure result.error=${result.error}")

                    is ApiResult.Failure.HttpFailure ->
                        logWarning("getSportsRecordByStartTime >>>>HttpFailure result.code?.msg=${result.code}")

                    is ApiResult.Failure.ApiFailure ->
                        logWarning("getSportsRecordByStartTime >>>>ApiFailure result.code?.msg=${result.error}")
                }
            }
        }
    }

    /**
     * 根据id请求记录
     */
    fun getSportsRecordDetails(id: String) = intent {
        viewModelScope.launch {
            // The id is passed as it is, with no request wrapper, unlike the start-time lookup.
            val result = repo.fetchSportsRecord(id)
            when (result) {
                is ApiResult.Success -> {
                    // Here every non-zero code, including 100604, shows the no-data message,
                    // because this method has no data-processing case.
                    if (result.value.code == 0) reduce {
                        state.copy(result.value.data)
                    } else {
                        postSideEffect(SideEffect.ShowMessage(R.string.sports_result_data_nothing))
                        logWarning("getSportsRecordDetails >>>> 错误码：${result.value.code}  msg: ${result.value.msg}")
                    }
                }

                is ApiResult.Failure -> when (result) {
                    is ApiResult.Failure.NetworkFailure ->
                        logWarning("getSportsRecordDetails >>>>NetworkFailure result.error=${result.error}")

                    is ApiResult.Failure.UnknownFailure ->
                        logWarning("getSportsRecordDetails >>>>UnknownFailure result.error=${result.error}")

                    is ApiResult.Failure.HttpFailure ->
                        logWarning("getSportsRecordDetails >>>>HttpFailure result.code?.msg=${result.code}")

                    is ApiResult.Failure.ApiFailure ->
                        logWarning("getSportsRecordDetails >>>>ApiFailure result.code?.msg=${result.error}")
                }
            }
        }
    }
}
