package com.talteno.phone.ui.gallery

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Forwards the failure count as a side effect without changing state.
 */
suspend fun SimpleSyntax<GalleryViewModel.GalleryState2, GalleryViewModel.GalleryIntent>.MediaSyncFailAction(
    failCnt: Int,
) {
    postSideEffect(GalleryViewModel.GalleryIntent.MediaSyncFailed(failCnt))
}
