/*
 * Sends one feedback request through the view model's user API and turns the result into exactly
 * one UI side effect. The side effect is a success message, a generic failure message, or the
 * message of a mapped error type.
 */
package com.talteno.phone.ui.user.viewmodle

import api.ErrorType
import com.talteno.phone.R
import com.talteno.phone.data.model.request.SubmitFeedbackRequest
import com.talteno.phone.data.model.response.BaseBeanNew
import com.talteno.phone.ui.user.FeedbackUiState
import com.slack.eithernet.ApiResult
import com.talteno.phone.ui.user.FeedbackState
import org.orbitmvi.orbit.syntax.Syntax

internal class SubmitFeedbackCoroutine(
    private val model: FeedbackSubmitViewModel,
    private val request: SubmitFeedbackRequest,
    private val state: Syntax<FeedbackState, FeedbackUiState>
) {
    suspend operator fun invoke() {

        when (val result = model.userApi.submitFeedback(request)) {
            is ApiResult.Success -> {
                val body: BaseBeanNew = result.value
                // A successful HTTP call still counts as failed unless the body code is 0. For
                // example, code 1 shows submit_failed.
                if (body.code == 0) {
                    state.postSideEffect(FeedbackUiState.ShowMessage(R.string.submit_success))
                } else {
                    state.postSideEffect(FeedbackUiState.ShowError(R.string.submit_failed))
                }
            }

            is ApiResult.Failure -> {
                // Map each failure kind to its error type before reporting it
                state.postSideEffect(FeedbackUiState.ShowErrorType(
                    when (result) {
                        is ApiResult.Failure.NetworkFailure -> ErrorType.NETWORK_ERROR
                        is ApiResult.Failure.UnknownFailure -> ErrorType.UNKNOWN_ERROR
                        is ApiResult.Failure.HttpFailure -> ErrorType.HTTP_ERROR
                        is ApiResult.Failure.ApiFailure -> ErrorType.API_ERROR
                    }.message
                ))
            }
        }
    }
}
