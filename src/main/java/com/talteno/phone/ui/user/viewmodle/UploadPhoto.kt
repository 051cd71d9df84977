/*
 * Uploads one feedback photo and reports the outcome for a single slot: index identifies the photo
 * both in the PhotoUploadResult side effect and as the key in the view model's photoUrlMap. The
 * multipart upload and failure mapping mirror the log-file upload, but here each failure posts
 * PhotoUploadResult(index, false) first and, for the four ApiResult failure kinds, a ShowError
 * after it. Only a server code of 0 writes a URL, so a failed upload leaves whatever the map
 * already held for that index.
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

suspend fun FeedbackSubmitViewModel.uploadPhoto(
    filePath: String,
    syntax: Syntax<FeedbackState, FeedbackUiState>,
    index: Int
) {

    // Unlike the other failure paths, an empty path posts only ShowError and no PhotoUploadResult,
    // so the UI receives no per-slot result for this index.
    if (filePath.isEmpty()) {
        syntax.postSideEffect(FeedbackUiState.ShowError(R.string.network_data_error))
        logDebug("uploadFile >>>> 上传文件路径不能为空")
        return
    }

    val file = File(filePath)
    val requestBody = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
    val imgParts = MultipartBody.Part.createFormData("file", file.name, requestBody)

    when (val result = userApi.uploadFile(imgParts, "appFeedback")) {
        is ApiResult.Success -> {
            logDebug("uploadFile result: $result")
            val body = result.value
            if (body.code == 0) {
                logDebug("uploadFile url: ${body.data}")
                syntax.postSideEffect(FeedbackUiState.PhotoUploadResult(index, true))
                // The map is keyed by index, so uploading slot 1 again replaces the URL stored for
                // slot 1 rather than adding another entry.
                photoUrlMap.put(index, body.data ?: "")
            } else {
                // A non-zero server code marks only this slot as failed and shows no error
                // message, unlike the ApiResult failures handled below.
                syntax.postSideEffect(FeedbackUiState.PhotoUploadResult(index, false))
                logDebug("uploadFile >>>> 错误码：${body.code}  msg: ${body.msg}")
            }
        }

        is ApiResult.Failure.NetworkFailure -> {
            syntax.postSideEffect(FeedbackUiState.PhotoUploadResult(index, false))
            syntax.postSideEffect(FeedbackUiState.ShowError(R.string.network_error))
            logDebug("uploadFile >>>>NetworkFailure result.error=${result.error.toString()}")
        }

        is ApiResult.Failure.UnknownFailure -> {
            syntax.postSideEffect(FeedbackUiState.PhotoUploadResult(index, false))
            syntax.postSideEffect(FeedbackUiState.ShowError(R.string.network_unknown_error))
            logDebug("uploadFile >>>>UnknownFailure result.error=${result.error.toString()}")
        }

        is ApiResult.Failure.HttpFailure -> {
            syntax.postSideEffect(FeedbackUiState.PhotoUploadResult(index, false))
            syntax.postSideEffect(FeedbackUiState.ShowError(R.string.network_http_error))
            logDebug("uploadFile >>>>HttpFailure result.code?.msg=${result.error.toString()}")
        }

        is ApiResult.Failure.ApiFailure -> {
            syntax.postSideEffect(FeedbackUiState.PhotoUploadResult(index, false))
            syntax.postSideEffect(FeedbackUiState.ShowError(R.string.network_api_error))
            logDebug("uploadFile >>>>ApiFailure result.code?.msg=${result.error}")
        }
    }
}
