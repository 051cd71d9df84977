package com.talteno.phone.ui.glass.viewmodel

import api.ErrorType
import com.talteno.phone.data.model.request.AssetsListRequest
import com.slack.eithernet.c
import org.orbitmvi.orbit.syntax.Syntax

class AssetsListLoader(
    private val page: Int,
    private val viewModel: PhotoAlbumViewModel,
) {
    suspend fun load(scope: Syntax<PhotoAlbumViewModel.UiState, PhotoAlbumViewModel.Intent2>) {
        // Page size is fixed at 10 and only the page number comes from the caller.
        val request = AssetsListRequest(page, 10)
        val result = viewModel.api.getAssetsList(request)
        when (result) {
            is c.c -> {
                val body = result.b()
                // A nonzero code counts as failure, so albumPage is not advanced and the same page
                // is requested again.
                if (body.code != 0) {
                    // Error: notify with code and message
                    scope.postSideEffect(PhotoAlbumViewModel.Intent2.Toast("${body.msg}（${body.code}）"))
                } else {
                    val data = body.data
                    if (data != null && data.isNotEmpty()) {
                        // Replaces assets with this page's items instead of appending them.
                        scope.reduce { state.copy(listLoading = page == 1, assets = data) }
                    } else if (page > 1) {
                        viewModel.showEmptyAlbums()
                    }
                    // Advances even when the page comes back empty, as long as code is 0.
                    viewModel.albumPage += 1
                }
            }
            is c.b -> {
                viewModel.log("result=$result")
                val code = when (result) {
                    is c.b.c -> ErrorType.NETWORK_ERROR
                    is c.b.d -> ErrorType.UNKNOWN_ERROR
                    is c.b.b -> ErrorType.HTTP_ERROR
                    is c.b.a -> ErrorType.API_ERROR
                }
                scope.postSideEffect(
                    PhotoAlbumViewModel.Intent2.Toast("${code.label}（${code.code}）"),
                )
            }
        }

        // Always post the final status, whatever the result
        scope.postSideEffect(PhotoAlbumViewModel.Intent2.Status(type = 100, loading = 100, message = ""))
    }
}
