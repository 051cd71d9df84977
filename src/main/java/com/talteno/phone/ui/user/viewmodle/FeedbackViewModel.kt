/*
 * Loads the feedback configuration from the user API into Orbit MVI state. getFeedbackConfig runs
 * an intent that calls repo.feedbackConfig. A successful response with code 0 is reduced into
 * FeedbackState. A nonzero code posts a message side effect instead. Every transport failure kind
 * is only logged, with no state change or side effect.
 */
package com.talteno.phone.ui.user.viewmodle

import androidx.lifecycle.viewModelScope
import api.ActivityDependencies
import com.talteno.base.utils.LogUtils
import com.talteno.phone.R
import com.talteno.phone.base.BaseViewModel2
import com.talteno.phone.ui.CommonSideEffect
import com.slack.eithernet.ApiResult
import dagger.hilt.android.lifecycle.HiltViewModel
import com.talteno.phone.ui.user.FeedbackState
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.ContainerHost
import org.orbitmvi.orbit.viewmodel.container

@HiltViewModel
class FeedbackViewModel @Inject constructor(
    private val repo: ActivityDependencies.UserApi
) : BaseViewModel2(), ContainerHost<FeedbackState, CommonSideEffect> {

    /**
     * State starts from the default FeedbackState() until a config load succeeds.
     */
    override val container =container<FeedbackState, CommonSideEffect>(FeedbackState())

    fun getFeedbackConfig() = intent {
        // The request runs on viewModelScope, so clearing the ViewModel cancels it.
        viewModelScope.launch {
            when (val result = repo.feedbackConfig()) {
                is ApiResult.Success -> {
                    logDebug("jd ${result.value.data}")
                    // Only code 0 counts as success. A response with code 1 leaves
                    // feedbackConfigData and reqData as they were.
                    if(result.value.code == 0){
                        reduce {
                            state.copy(feedbackConfigData = result.value.data, reqData = true)
                        }
                    }else{
                        // The message shown is a fixed string resource, whatever the server's code
                        // or msg.
                        postSideEffect(CommonSideEffect.ShowMessage(R.string.sports_result_data_nothing))
                        LogUtils.logWarning("getFeedbackConfig >>>> 错误码：${result.value.code}" +"  msg: ${result.value.msg}")
                    }
                }
                is ApiResult.Failure -> when (result) {
                    is ApiResult.Failure.NetworkFailure ->
                        LogUtils.logWarning("getFeedbackConfig >>>>NetworkFailure result.error=${result.error}")
                    is ApiResult.Failure.UnknownFailure ->
                        LogUtils.logWarning("getFeedbackConfig >>>>UnknownFailure result.error=${result.error}")
                    is ApiResult.Failure.HttpFailure ->
                        LogUtils.logWarning("getFeedbackConfig >>>>HttpFailure result.code?.msg=${result.code}")
                    is ApiResult.Failure.ApiFailure ->
                        LogUtils.logWarning("getFeedbackConfig >>>>ApiFailure result.code?.msg=${result.error}")
                }
            }
        }
    }



}
