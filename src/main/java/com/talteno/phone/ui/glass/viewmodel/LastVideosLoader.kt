/*
 * Loads one page of recently viewed videos with a caller-chosen page and size, following the same
 * request, branch and status flow as the assets loader. A code-0 response with items replaces the
 * videos list. An empty or null list calls the view model's empty-videos handler on any page,
 * including page 1. A non-zero code posts its message, and a status event with type 104 is posted
 * after every outcome.
 */
package com.talteno.phone.ui.glass.viewmodel

import api.ErrorType
import com.talteno.phone.data.model.request.LastVideosRequest
import com.slack.eithernet.ApiResult
import org.orbitmvi.orbit.syntax.Syntax

class LastVideosLoader(
    private val page: Int,
    private val size: Int,
    private val viewModel: PhotoAlbumViewModel,
) {
    suspend fun load(scope: Syntax<PhotoAlbumViewModel.UiState, PhotoAlbumViewModel.Intent2>) {
        val request = LastVideosRequest(page, size)
        val result = viewModel.userApi.getLastVideos(request)
        when (result) {
            is ApiResult.Success -> {
                val body = result.value
                if (body.code != 0) {
                    scope.postSideEffect(PhotoAlbumViewModel.Intent2.ShowMessage("${body.msg}（${body.code}）"))
                } else {
                    val data = body.data
                    if (data != null && data.isNotEmpty()) {
                        scope.reduce { state.copy(listLoading = page == 1, myViewVideosList = data.toMutableList()) }
                    } else {
                        viewModel.showEmptyVideos()
                    }
                    // Incremented after every code-0 response, so an empty page still moves the
                    // counter on.
                    viewModel.videoPage += 1
                }
            }

            is ApiResult.Failure -> {
                viewModel.logDebug("result=$result")
                // The error type is mapped but not reported to the user
                val errorType = when (result) {
                    is ApiResult.Failure.NetworkFailure -> ErrorType.NETWORK_ERROR
                    is ApiResult.Failure.UnknownFailure -> ErrorType.UNKNOWN_ERROR
                    is ApiResult.Failure.HttpFailure -> ErrorType.HTTP_ERROR
                    is ApiResult.Failure.ApiFailure -> ErrorType.API_ERROR
                }
            }
        }
        scope.postSideEffect(PhotoAlbumViewModel.Intent2.Status(type = 104, loading = 100, message = ""))
    }
}
