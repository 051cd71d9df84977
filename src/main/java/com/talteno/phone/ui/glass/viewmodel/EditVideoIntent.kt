/*
 * Starts a server-side video edit for one album item and reports the outcome only through side
 * effects, without changing state. Input checks run first and return early, then a single
 * editVideo call is made. Every outcome posts an EditVideoResult carrying the type and list
 * position so the UI can match it to its item, and every failure also posts a ShowMessage.
 */
package com.talteno.phone.ui.glass.viewmodel

import api.ErrorType
import com.talteno.phone.data.model.request.VideoEditRequest
import com.slack.eithernet.ApiResult
import org.orbitmvi.orbit.syntax.Syntax

/**
 * 发起视频编辑
 */
internal suspend fun Syntax<PhotoAlbumViewModel.UiState, PhotoAlbumViewModel.Intent2>.EditVideoIntent(
    type: String,
    recordId: String?,
    position: Int,
    filePath: String?, viewModel: PhotoAlbumViewModel
) {

    // Only the pov type needs a record id, so a non-pov request with a null recordId and a set
    // filePath still reaches the API.
    if (type == "pov" && recordId == null){
        val msg = "没有运动记录"
        postSideEffect(PhotoAlbumViewModel.Intent2.ShowMessage(msg))
        // 106: video edit creation failed
        postSideEffect(PhotoAlbumViewModel.Intent2.EditVideoResult(106, type, position, -1, msg))
        return
    }
    if (filePath == null){
        val msg = "没有找到文件"
        postSideEffect(PhotoAlbumViewModel.Intent2.ShowMessage(msg))
        postSideEffect(PhotoAlbumViewModel.Intent2.EditVideoResult(106, type, position, -1, msg))
        return
    }
    val result = viewModel.userApi.editVideo(VideoEditRequest(recordId = recordId, type = type,fileRelatePath = filePath))
    when(result){
        is ApiResult.Success -> {
            // A successful call can still be a business failure: code 0 yields the esId that
            // EditVideoProgressIntent later polls, and any other code is passed on with the server
            // message.
            if (result.value.code == 0){
                // 105: video edit created
                postSideEffect(PhotoAlbumViewModel.Intent2.EditVideoResult(105,type, position, 0, result.value.data?.esId))
            }else{
                postSideEffect(PhotoAlbumViewModel.Intent2.EditVideoResult(106,type, position, result.value.code, result.value.msg))
                postSideEffect(PhotoAlbumViewModel.Intent2.ShowMessage("${result.value.msg}（${result.value.code}）"))
            }
        }
        is ApiResult.Failure -> {
            viewModel.logDebug("result=$result")
            // Maps each eithernet failure subtype to an ErrorType, whose code and message replace
            // the server's in both side effects.
            val errorType = when (result) {
                is ApiResult.Failure.ApiFailure -> ErrorType.API_ERROR
                is ApiResult.Failure.HttpFailure -> ErrorType.HTTP_ERROR
                is ApiResult.Failure.NetworkFailure -> ErrorType.NETWORK_ERROR
                is ApiResult.Failure.UnknownFailure -> ErrorType.UNKNOWN_ERROR
            }
            postSideEffect(PhotoAlbumViewModel.Intent2.EditVideoResult(106, type, position, errorType.code, errorType.message))
            postSideEffect(PhotoAlbumViewModel.Intent2.ShowMessage("${errorType.message}（${errorType.code}）"))
        }

        else -> {}
    }
}
