/*
 * Checks the generation progress of an edit started by EditVideoIntent, using the esId it
 * returned. Each invocation makes one editVideoProgress call and posts EditVideoDone once
 * generation is finished, or EditVideoProgressResult otherwise. The function does not loop, so it
 * must be invoked again to see later progress.
 */
package com.talteno.phone.ui.glass.viewmodel

import api.ErrorType
import com.talteno.phone.data.model.request.VideoEditProgressRequest
import com.slack.eithernet.ApiResult
import org.orbitmvi.orbit.syntax.Syntax

/**
 * 查询视频生成结果
 */
internal suspend fun Syntax<PhotoAlbumViewModel.UiState, PhotoAlbumViewModel.Intent2>.EditVideoProgressIntent(
    esId: String,
    viewModel: PhotoAlbumViewModel, type: String, position: Int
) {
    val result = viewModel.userApi.editVideoProgress(VideoEditProgressRequest(esId))
    when(result){
        is ApiResult.Success -> {
            if (result.value.code == 0){
                val data = result.value.data
                // Completion needs both progress 100 and a url, so progress 100 with a null url is
                // reported as progress 100, not as done.
                if (data?.progress == 100 && data.url != null){
                    postSideEffect(PhotoAlbumViewModel.Intent2.EditVideoDone(0, type, position,"完成视频生成", data.url))
                }else{
                    // Missing data or progress is reported as 0.
                    postSideEffect(PhotoAlbumViewModel.Intent2.EditVideoProgressResult(0, data?.progress ?: 0))
                }
            }else{
                // Errors post a nonzero first argument with progress 0, while progress updates
                // always post 0 first.
                postSideEffect(PhotoAlbumViewModel.Intent2.EditVideoProgressResult(result.value.code, 0))
                postSideEffect(PhotoAlbumViewModel.Intent2.ShowMessage("${result.value.msg}（${result.value.code}）"))
            }
        }
        is ApiResult.Failure -> {
            viewModel.logDebug("result=$result")
            val errorType = when (result) {
                is ApiResult.Failure.ApiFailure -> ErrorType.API_ERROR
                is ApiResult.Failure.HttpFailure -> ErrorType.HTTP_ERROR
                is ApiResult.Failure.NetworkFailure -> ErrorType.NETWORK_ERROR
                is ApiResult.Failure.UnknownFailure -> ErrorType.UNKNOWN_ERROR
            }
            // Transport failures use the mapped ErrorType code in the same slot.
            postSideEffect(PhotoAlbumViewModel.Intent2.EditVideoProgressResult(errorType.code, 0))
            postSideEffect(PhotoAlbumViewModel.Intent2.ShowMessage("${errorType.message}（${errorType.code}）"))
        }
        else -> {}
    }
}
