/*
 * Forwards a media sync failure count to the UI as a MediaSyncFailed side effect.
 */
package com.talteno.phone.ui.gallery

import org.orbitmvi.orbit.syntax.Syntax

suspend fun Syntax<GalleryViewModel.GalleryState, GalleryViewModel.GallerySideEffect>.MediaSyncFailAction(
    failCnt: Int,
) {
    postSideEffect(GalleryViewModel.GallerySideEffect.MediaSyncFailed(failCnt))
}
