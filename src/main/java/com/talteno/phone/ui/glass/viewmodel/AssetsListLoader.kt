/*
 * Fetches one page of album assets through the view model's API and turns the outcome into Orbit
 * state or side effects. A code-0 response with items replaces the assets list, and any code-0
 * response advances the view model's page counter. A non-zero code or a transport failure posts a
 * message.
 */
package com.talteno.phone.ui.glass.viewmodel

import api.ErrorType
import com.talteno.phone.data.model.request.AssetsListRequest
import com.slack.eithernet.ApiResult
import org.orbitmvi.orbit.syntax.Syntax

class AssetsListLoader(
    private val page: Int,
    private val viewModel: PhotoAlbumViewModel,
) {
    suspend fun load(scope: Syntax<PhotoAlbumViewModel.UiState, PhotoAlbumViewModel.Intent2>) {
        // Page size is fixed at 10; only the page number comes from the constructor.
        val request = AssetsListRequest(page, 10)
        val result = viewModel.userApi.getAssetsList(request)
        when (result) {
            is ApiResult.Success -> {
                val body = result.value
                if (body.code != 0) {
                    // Error: notify with code and message
                    scope.postSideEffect(PhotoAlbumViewModel.Intent2.ShowMessage("${body.msg}（${body.code}）"))
                } else {
                    val data = body.data
                    // An empty or null first page changes nothing here; only later pages trigger
                    // the empty-albums handler.
                    if (data != null && data.isNotEmpty()) {
                        // The list is replaced, not appended, and listLoading becomes true only
                        // when page is 1.
                        scope.reduce { state.copy(listLoading = page == 1, assetsList = data.toMutableList()) }
                    } else if (page > 1) {
                        viewModel.showEmptyAlbums()
                    }
                    viewModel.albumPage += 1
                }
            }
            is ApiResult.Failure -> {
                viewModel.logDebug("result=$result")
                val code = when (result) {
                    is ApiResult.Failure.NetworkFailure -> ErrorType.NETWORK_ERROR
                    is ApiResult.Failure.UnknownFailure -> ErrorType.UNKNOWN_ERROR
                    is ApiResult.Failure.HttpFailure -> ErrorType.HTTP_ERROR
                    is ApiResult.Failure.ApiFailure -> ErrorType.API_ERROR
                }
                scope.postSideEffect(
                    PhotoAlbumViewModel.Intent2.ShowMessage("${code.message}（${code.code}）"),
                )
            }
        }

        // Always post the final status, whatever the result
        scope.postSideEffect(PhotoAlbumViewModel.Intent2.Status(type = 100, loading = 100, message = ""))
    }
}
