/*
 * Sends one remove request for a batch of esIds and folds the outcome into gallery state and side
 * effects. A zero response code updates the view model's lists and posts DeleteEsResult; any other
 * code or a failure posts a toast. Every branch ends with loading set to 101 and the outcome code
 * stored.
 */
package com.talteno.phone.ui.gallery

import api.ErrorType
import com.talteno.phone.data.model.request.RemoveEsRequest
import com.talteno.phone.data.model.response.GalleryItemData
import com.talteno.phone.ui.gallery.GalleryViewModel.GallerySideEffect
import com.talteno.phone.ui.gallery.GalleryViewModel.GalleryState
import com.slack.eithernet.ApiResult
import org.orbitmvi.orbit.syntax.Syntax

/**
 * Removes the given esIds on the server; on success the matching videos and gallery items
 * are moved into the state's deleted lists and the matched ids are taken out of [esIds].
 */
internal suspend fun Syntax<GalleryState, GallerySideEffect>.deleteByEsIdsCoroutine(
    esIds: MutableList<String>,
    model: GalleryViewModel
) {
    val result = model.userApi.removeEs(RemoveEsRequest(esIds))
    when (result) {
        is ApiResult.Success -> {
            if (result.value.code == 0) {
                // Videos are only collected here and their ids are not removed, so this pass sees
                // the full id list before the display-list pass below shrinks it.
                for (video in model.getVideoList()) {
                    if (esIds.contains(video.esId)) {
                        state.deletedVideos.add(video)
                    }
                }
                for (item in model.getDisplayList()) {
                    if (item is GalleryItemData) {
                        if (esIds.contains(item.esId)) {
                            model.getOriginList().remove(item)
                            state.deletedItems.add(item)
                            // Removing each matched id lets the loop stop early: with esIds [a, b]
                            // and both found, the list empties after b and the loop breaks, so
                            // DeleteEsResult carries an empty list.
                            esIds.remove(item.esId)
                            if (esIds.isEmpty()) break
                        }
                    }
                }
                postSideEffect(GallerySideEffect.DeleteEsResult(307, esIds, 0, ""))
                reduce {
                    state.copy(loading = 101, code = 0)
                }
            } else {
                postSideEffect(GallerySideEffect.ShowToast(result.value.msg + "（${result.value.code}）"))
                reduce {
                    state.copy(loading = 101, code = result.value.code)
                }
            }
        }

        is ApiResult.Failure -> {
            model.logDebug("result=$result")
            // Each Failure subtype maps to an ErrorType whose message and code feed both the toast
            // and the stored state code.
            val errorType = when (result) {
                is ApiResult.Failure.NetworkFailure -> ErrorType.NETWORK_ERROR
                is ApiResult.Failure.UnknownFailure -> ErrorType.UNKNOWN_ERROR
                is ApiResult.Failure.HttpFailure -> ErrorType.HTTP_ERROR
                is ApiResult.Failure.ApiFailure -> ErrorType.API_ERROR
            }
            postSideEffect(GallerySideEffect.ShowToast(errorType.message + "（${errorType.code}）"))
            reduce {
                state.copy(loading = 101, code = errorType.code)
            }
        }
    }
}
