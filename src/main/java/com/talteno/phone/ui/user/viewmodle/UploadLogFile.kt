/*
 * Uploads a feedback log file as one multipart part and, only when the server answers with code 0,
 * stores the returned URL in the view model's logFileUrl and calls submitFeedback with the user's
 * text fields. It runs as a suspend extension on FeedbackSubmitViewModel, using the given Orbit
 * Syntax to post ShowError side effects. Every non-success path posts exactly one error and
 * returns without calling submitFeedback, so feedback is sent only after the log upload succeeds.
 */
package com.talteno.phone.ui.user.viewmodle

import com.talteno.phone.R
import com.talteno.phone.ui.user.FeedbackState
import com.talteno.phone.ui.user.FeedbackUiState
import com.slack.eithernet.ApiResult
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.orbitmvi.orbit.syntax.Syntax
import java.io.File

suspend fun FeedbackSubmitViewModel.uploadLogFile(
    filePath: String,
    syntax: Syntax<FeedbackState, FeedbackUiState>,
    content: String,
    contact: String,
    email: String,
    extra: String
) {

    // An empty path stops before any File or request body is built, so no network call is made and
    // the UI gets a data-error message instead.
    if (filePath.isEmpty()) {
        syntax.postSideEffect(FeedbackUiState.ShowError(R.string.network_data_error))
        logDebug("uploadFile >>>> 上传文件路径不能为空")
        return
    }

    val file = File(filePath)
    val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
    val imgParts = MultipartBody.Part.createFormData("file", file.name, requestBody)

    // The second argument tags the upload as feedback; the when maps success and each of the four
    // ApiResult failure kinds to its own string resource.
    when (val result = userApi.uploadFile(imgParts, "appFeedback")) {
        is ApiResult.Success -> {
            logDebug("uploadFile result: $result")
            val body = result.value
            if (body.code == 0) {
                // Remember the uploaded log's URL, then send the feedback itself
                logFileUrl = body.data ?: ""
                submitFeedback(content, contact, email, extra)
            } else {
                syntax.postSideEffect(FeedbackUiState.ShowError(R.string.submit_failed))
                logDebug("uploadFile >>>> 错误码：${body.code}  msg: ${body.msg}")
            }
        }

        is ApiResult.Failure.NetworkFailure -> {
            syntax.postSideEffect(FeedbackUiState.ShowError(R.string.network_error))
            logDebug("uploadFile >>>>NetworkFailure result.error=${result.error.toString()}")
        }

        is ApiResult.Failure.UnknownFailure -> {
            syntax.postSideEffect(FeedbackUiState.ShowError(R.string.network_unknown_error))
            logDebug("uploadFile >>>>UnknownFailure result.error=${result.error.toString()}")
        }

        is ApiResult.Failure.HttpFailure -> {
            syntax.postSideEffect(FeedbackUiState.ShowError(R.string.network_http_error))
            logDebug("uploadFile >>>>HttpFailure result.code?.msg=${result.error.toString()}")
        }

        is ApiResult.Failure.ApiFailure -> {
            syntax.postSideEffect(FeedbackUiState.ShowError(R.string.network_api_error))
            logDebug("uploadFile >>>>ApiFailure result.code?.msg=${result.error}")
        }
    }
}
