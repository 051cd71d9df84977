/*
 * Posts ShowError with code 103, then a fixed ShowMessage, and leaves state unchanged.
 */
package com.talteno.phone.ui.gallery

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<GalleryViewModel.GalleryState, GalleryViewModel.GallerySideEffect>.onNoMorePhotos() {
    postSideEffect(GalleryViewModel.GallerySideEffect.ShowError(
        103,
        0,
        ""
    ))
    // Sent second, after the 103 error.
    postSideEffect(GalleryViewModel.GallerySideEffect.ShowMessage("没有更多数据了"))
}
