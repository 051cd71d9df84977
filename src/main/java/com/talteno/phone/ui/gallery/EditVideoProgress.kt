/*
 * Makes one request for the progress of the edit job named by editId and posts what it finds to
 * the gallery screen. The job counts as finished only when progress is 100 and a url is present;
 * EditVideoDone then carries label, position and that url. Any other successful reply posts
 * EditVideoProgressStatus with code 0 and the reported progress. Server error codes and transport
 * failures post that status with progress 0, plus a toast. Each call checks once, so repeated
 * checks must come from the caller.
 */
package com.talteno.phone.ui.gallery

import api.ErrorType
import com.talteno.phone.data.model.request.VideoEditProgressRequest
import com.talteno.phone.data.model.response.VideoEditProgressResponse
import com.slack.eithernet.ApiResult
import org.orbitmvi.orbit.syntax.Syntax

class EditVideoProgress(
    private val editId: String,
    private val viewModel: GalleryViewModel,
    private val label : String,
    private val position: Int
) {
    suspend operator fun invoke(syntax: Syntax<GalleryViewModel.GalleryState, GalleryViewModel.GallerySideEffect>) {
        val videoEditProgressRequest = VideoEditProgressRequest(editId)
        val result = viewModel.userApi.editVideoProgress(videoEditProgressRequest)
        when (result) {
            is ApiResult.Success -> {
                result.value.let { baseBean ->
                    if (baseBean.code == 0) {
                        val bean = baseBean.data as VideoEditProgressResponse?
                        if (bean != null && bean.progress == 100 && bean.url!=null) {
                            viewModel.logDebug("视频编辑成功")
                            syntax.postSideEffect(GalleryViewModel.GallerySideEffect.EditVideoDone(0,label,position,"完成视频生成",bean.url))
                        } else {
                            syntax.postSideEffect(
                                GalleryViewModel.GallerySideEffect.EditVideoProgressStatus(
                                    0,
                                    bean?.progress ?: 0
                                )
                            )
                        }
                    } else {
                        // On a server error code, the progress is reported as 0 next to that code.
                        syntax.postSideEffect(
                            GalleryViewModel.GallerySideEffect.EditVideoProgressStatus(
                                baseBean.code,
                                0
                            )
                        )
                        syntax.postSideEffect(GalleryViewModel.GallerySideEffect.ShowToast("${baseBean.msg}（${baseBean.code}）"))
                    }
                }
            }

            is ApiResult.Failure -> {
                viewModel.logDebug("result=$result")
                // Transport failures map to ErrorType exactly as in EditVideo, and the progress is
                // again reported as 0.
                val errorType = when (result) {
                    is ApiResult.Failure.NetworkFailure -> ErrorType.NETWORK_ERROR
                    is ApiResult.Failure.UnknownFailure -> ErrorType.UNKNOWN_ERROR
                    is ApiResult.Failure.HttpFailure -> ErrorType.HTTP_ERROR
                    is ApiResult.Failure.ApiFailure -> ErrorType.API_ERROR
                }
                syntax.postSideEffect(
                    GalleryViewModel.GallerySideEffect.EditVideoProgressStatus(
                        errorType.code,
                        0
                    )
                )
                syntax.postSideEffect(GalleryViewModel.GallerySideEffect.ShowToast("${errorType.message}（${errorType.code}）"))
            }
        }
    }

}
