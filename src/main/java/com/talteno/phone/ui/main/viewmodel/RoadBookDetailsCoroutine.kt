/*
 * Fetches one road book by id and turns the reply into Settings side effects. A successful call
 * with code 0 posts RoadBookLoaded carrying the data, and any other code posts the server message.
 * Network, HTTP, API and unknown failures are only logged, so the UI receives no effect for them.
 */
package com.talteno.phone.ui.main.viewmodel

import com.talteno.base.utils.LogUtils
import com.talteno.phone.ui.main.SettingsEffect
import com.talteno.phone.ui.main.SettingsState
import com.slack.eithernet.ApiResult
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.Syntax

suspend fun SettingsViewModel.roadBookDetailsCoroutine(
    id: String,
    state: Syntax<SettingsState, SettingsEffect>
) {
    val result = roadBookApi.getRoadBookDetail(id)
    when (result) {
        is ApiResult.Success -> {
            val response = result.value
            if (response.code == 0) {
                // Posting runs in a new MainScope coroutine on the main dispatcher, so this
                // function returns without waiting for the effect to be delivered.
                MainScope().launch {
                    state.postSideEffect(SettingsEffect.RoadBookLoaded(response.data))
                }
            } else {
                MainScope().launch {
                    // If msg is null, the string template turns it into the text "null", and that
                    // text is what gets shown.
                    state.postSideEffect(SettingsEffect.ShowMessage("${response.msg}"))
                }
            }
        }

        is ApiResult.Failure -> {
            when (result) {
                is ApiResult.Failure.NetworkFailure -> {
                    LogUtils.logError("getRoadBookDetails >>>>NetworkFailure result.error=${result.error}")
                }

                is ApiResult.Failure.UnknownFailure -> {
                    LogUtils.logError("getRoadBookDetails >>>>UnknownFailure result.error=${result.error}")
                }

                is ApiResult.Failure.HttpFailure -> {
                    LogUtils.logError("getRoadBookDetails >>>>HttpFailure result.code?.msg=${result.code}")
                }

                is ApiResult.Failure.ApiFailure -> {
                    LogUtils.logError("getRoadBookDetails >>>>ApiFailure result.code?.msg=${result.error}")
                }
            }
        }
    }
}
