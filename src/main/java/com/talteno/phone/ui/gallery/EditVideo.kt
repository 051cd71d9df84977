/*
 * Asks the server to start an edit of one video file and reports the outcome to the gallery screen
 * as Orbit side effects; nothing is returned. Inputs are checked before any network call. A failed
 * check posts a toast and an EditVideoStatus of 206 with code -1. A reply with code 0 posts status
 * 205 carrying the returned esId. A server error code or a transport failure posts status 206 plus
 * a toast.
 */
package com.talteno.phone.ui.gallery

import api.ErrorType
import com.talteno.phone.data.model.request.VideoEditRequest
import com.talteno.phone.data.model.response.VideoEditProgressResponse
import com.slack.eithernet.ApiResult
import org.orbitmvi.orbit.syntax.Syntax

/**
 * Carries the parameters of one edit request; viewModel supplies the API client and logging, and
 * position is passed back unchanged in every status this class posts.
 */
class EditVideo(
    private val type: String,
    private val recordId: String?,
    private val position: Int,
    private val filePath: String?,
    private val viewModel: GalleryViewModel
) {
    suspend operator fun invoke(syntax: Syntax<GalleryViewModel.GalleryState, GalleryViewModel.GallerySideEffect>) {
        // The record check runs first, so a "pov" request missing both the record id and the file
        // path reports only the record message.
        if (type == "pov" && recordId == null) {
            syntax.postSideEffect(GalleryViewModel.GallerySideEffect.ShowToast("没有运动记录"))
            syntax.postSideEffect(GalleryViewModel.GallerySideEffect.EditVideoStatus(206, type, position, -1, "没有运动记录"))
            return
        }
        if (filePath == null) {
            syntax.postSideEffect(GalleryViewModel.GallerySideEffect.ShowToast("没有找到文件"))
            syntax.postSideEffect(GalleryViewModel.GallerySideEffect.EditVideoStatus(206, type, position, -1, "没有找到文件"))
            return
        }
        // For types other than "pov", recordId may still be null and is sent as is.
        val videoEditRequest = VideoEditRequest(recordId, type, filePath)
        val result = viewModel.userApi.editVideo(videoEditRequest)
        when (result) {
            is ApiResult.Success -> {
                result.value.let { baseBean ->
                    if (baseBean.code == 0) {
                        // A null data field does not count as a failure: status 205 is still
                        // posted, with a null esId.
                        val bean = baseBean.data as VideoEditProgressResponse?
                        viewModel.logError("editVideo>>>>>>>>>>>>>>>>${bean?.esId}")
                        syntax.postSideEffect(
                            GalleryViewModel.GallerySideEffect.EditVideoStatus(
                                205,
                                type,
                                position,
                                0,
                                bean?.esId
                            )
                        )
                    } else {
                        // The server refused the edit, so its own code and msg go into the status,
                        // and the toast joins them as "msg（code）".
                        syntax.postSideEffect(
                            GalleryViewModel.GallerySideEffect.EditVideoStatus(
                                206,
                                type,
                                position,
                                baseBean.code,
                                baseBean.msg
                            )
                        )
                        syntax.postSideEffect(GalleryViewModel.GallerySideEffect.ShowToast("${baseBean.msg}（${baseBean.code}）"))
                    }
                }
            }

            is ApiResult.Failure -> {
                viewModel.logDebug("result=$result")
                // Each of the four Failure subtypes maps to an ErrorType, whose code and message
                // fill both the status and the toast.
                val errorType = when (result) {
                    is ApiResult.Failure.NetworkFailure -> ErrorType.NETWORK_ERROR
                    is ApiResult.Failure.UnknownFailure -> ErrorType.UNKNOWN_ERROR
                    is ApiResult.Failure.HttpFailure -> ErrorType.HTTP_ERROR
                    is ApiResult.Failure.ApiFailure -> ErrorType.API_ERROR
                }
                syntax.postSideEffect(
                    GalleryViewModel.GallerySideEffect.EditVideoStatus(
                        206,
                        type,
                        position,
                        errorType.code,
                        errorType.message
                    )
                )
                syntax.postSideEffect(GalleryViewModel.GallerySideEffect.ShowToast("${errorType.message}（${errorType.code}）"))
            }
        }

    }

}
