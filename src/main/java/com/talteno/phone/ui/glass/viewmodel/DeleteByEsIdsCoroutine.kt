/*
 * Asks the server to remove the given ES ids and reports the outcome as side effects on the
 * caller's intent scope. A success body with code 0 posts AlbumLoaded with the model's current
 * image and video counts, then records the ids in esIdsToRemove. Any other code, or a transport
 * failure, posts ShowError instead.
 */
package com.talteno.phone.ui.glass.viewmodel

import api.ErrorType
import com.talteno.phone.data.model.request.RemoveEsRequest
import com.talteno.phone.data.model.response.BaseBean
import com.slack.eithernet.ApiResult
import org.orbitmvi.orbit.syntax.Syntax

class DeleteByEsIdsCoroutine(private val list: List<String>,private val model: PhotoAlbumViewModel) {
    suspend fun invoke(intentScope: Syntax<PhotoAlbumViewModel.UiState, PhotoAlbumViewModel.Intent2>) {
        val removeEsRequest = RemoveEsRequest(list)
        val result = model.userApi.removeEs(removeEsRequest)
        if (result is ApiResult.Success) {
            // The success value is cast to BaseBean, so removeEs must yield one, or a
            // ClassCastException is thrown.
            val body = result.value as BaseBean<*>
            if (body.code != 0) {
                intentScope.postSideEffect(PhotoAlbumViewModel.Intent2.ShowError("${body.msg}（${body.code}）"))
            }else {
                intentScope.postSideEffect(
                    PhotoAlbumViewModel.Intent2.AlbumLoaded(
                        107,
                        model.imageCount,
                        model.videoCount,
                        0,
                        "",
                    )
                )
                model.esIdsToRemove.addAll(list)
            }
        }else if (result is ApiResult.Failure) {
            model.logDebug("result=$result")
            // The when covers all four Failure subtypes, each mapped to its own ErrorType.
            val error = when (result) {
                is ApiResult.Failure.NetworkFailure -> ErrorType.NETWORK_ERROR
                is ApiResult.Failure.UnknownFailure -> ErrorType.UNKNOWN_ERROR
                is ApiResult.Failure.HttpFailure -> ErrorType.HTTP_ERROR
                is ApiResult.Failure.ApiFailure -> ErrorType.API_ERROR
            }
            intentScope.postSideEffect(PhotoAlbumViewModel.Intent2.ShowError("${error.message}（${error.code}）"))
        }
    }
}
