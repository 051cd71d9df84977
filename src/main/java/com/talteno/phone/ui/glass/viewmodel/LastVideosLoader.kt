package com.talteno.phone.ui.glass.viewmodel

import api.ErrorType
import com.talteno.phone.data.model.request.LastVideosRequest
import com.slack.eithernet.c
import org.orbitmvi.orbit.syntax.Syntax

class LastVideosLoader(
    private val page: Int,
    private val size: Int,
    private val viewModel: PhotoAlbumViewModel,
) {
    suspend fun load(scope: Syntax<PhotoAlbumViewModel.UiState, PhotoAlbumViewModel.Intent2>) {
        // Unlike the album loader, the page size here is set by the caller.
        val request = LastVideosRequest(page, size)
        val result = viewModel.api.getLastVideos(request)
        when (result) {
            is c.c -> {
                val body = result.b()
                // A nonzero code leaves videoPage unchanged, so the next load asks for the same
                // page.
                if (body.code != 0) {
                    scope.postSideEffect(PhotoAlbumViewModel.Intent2.Toast("${body.msg}（${body.code}）"))
                } else {
                    val data = body.data
                    if (data != null && data.isNotEmpty()) {
                        scope.reduce { state.copy(listLoading = page == 1, videos = data) }
                    } else {
                        // An empty or null list shows the empty state on every page, including the
                        // first.
                        viewModel.showEmptyVideos()
                    }
                    viewModel.videoPage += 1
                }
            }

            is c.b -> {
                viewModel.log("result=$result")
                // The error type is mapped but not reported to the user
                val errorType = when (result) {
                    is c.b.c -> ErrorType.NETWORK_ERROR
                    is c.b.d -> ErrorType.UNKNOWN_ERROR
                    is c.b.b -> ErrorType.HTTP_ERROR
                    is c.b.a -> ErrorType.API_ERROR
                }
            }
        }
        // Posted on every path, including failures, which show no toast here.
        scope.postSideEffect(PhotoAlbumViewModel.Intent2.Status(type = 104, loading = 100, message = ""))
    }
}
