/*
 * Loads one page of recent videos through viewModel.userApi, using the caller's page size, into
 * the view model's video list. Page 1 replaces the list and later pages append, and
 * VideoItemsAdded reports the start index and count. Every path that adds nothing posts
 * VideoItemsAdded(-1, 0). Each path ends with RequestFinished carrying the same arguments.
 */
package com.talteno.phone.ui.gallery

import com.talteno.phone.data.model.request.LastVideosRequest
import com.slack.eithernet.ApiResult.Failure
import com.slack.eithernet.ApiResult.Success
import com.slack.eithernet.ApiResult.Failure.ApiFailure
import com.slack.eithernet.ApiResult.Failure.HttpFailure
import com.slack.eithernet.ApiResult.Failure.NetworkFailure
import com.slack.eithernet.ApiResult.Failure.UnknownFailure
import org.orbitmvi.orbit.syntax.Syntax
import api.ErrorType

suspend fun Syntax<GalleryViewModel.GalleryState, GalleryViewModel.GallerySideEffect>.GetLastVideosAction(
    pageNum: Int,
    pageSize: Int,
    viewModel: GalleryViewModel,
) {
    val request = LastVideosRequest(pageNum, pageSize)
    // 调用API获取最近的视频
    when (val result = viewModel.userApi.getLastVideos(request)) {
        // 请求成功
        is Success -> {
            // 获取响应数据
            val data = result.value
            // 检查响应码
            if (data.code == 0) {
                // 检查响应数据是否为空
                if (data.data.isNullOrEmpty()) {
                    // 处理空数据
                    viewModel.onVideoListEnd()
                    // Any empty page, even page 1, ends the video list, whereas
                    // GetGalleryListAction ends its list only past page 1.
                    postSideEffect(
                        GalleryViewModel.GallerySideEffect.VideoItemsAdded(
                            -1, 0
                        )
                    )
                    postSideEffect(GalleryViewModel.GallerySideEffect.RequestFinished(104, 100, ""))
                    return
                }
                if (pageNum == 1) {
                    viewModel.getVideoList().clear()
                }
                // oldCount is read after any clear and is where new videos start. For example, 20
                // existing videos plus 10 new ones post VideoItemsAdded(20, 10).
                val oldCount = viewModel.getVideoList().size
                viewModel.getVideoList().addAll(data.data!!)
                postSideEffect(GalleryViewModel.GallerySideEffect.VideoItemsAdded(oldCount, data.data!!.size))
                // The video page counter moves forward only after a non-empty successful page.
                viewModel.setVideoPage(
                    viewModel.getVideoPage() + 1
                )
                postSideEffect(GalleryViewModel.GallerySideEffect.RequestFinished(104, 100, ""))
                return
            }
            // A nonzero code shows the server message and code, and the video list stays as it
            // was.
            postSideEffect(GalleryViewModel.GallerySideEffect.ShowToast(data.msg + "（" + data.code + "）"))
            postSideEffect(
                GalleryViewModel.GallerySideEffect.VideoItemsAdded(
                    -1, 0
                )
            )
            postSideEffect(GalleryViewModel.GallerySideEffect.RequestFinished(104, 100, ""))
            return
        }

        is Failure -> {
            // 处理视频列表请求失败的情况
            viewModel.logDebug("result=$result")
            val errType = when (result) {
                is ApiFailure -> ErrorType.API_ERROR
                is HttpFailure -> ErrorType.HTTP_ERROR
                is NetworkFailure -> ErrorType.NETWORK_ERROR
                is UnknownFailure -> ErrorType.UNKNOWN_ERROR
            }
        }
    }
    // Only the failure branch reaches this line, and it posts just the empty-insert and finish
    // effects, with no toast.
    postSideEffect(
        GalleryViewModel.GallerySideEffect.VideoItemsAdded(
            -1, 0
        )
    )
    postSideEffect(GalleryViewModel.GallerySideEffect.RequestFinished(104, 100, ""))
}
