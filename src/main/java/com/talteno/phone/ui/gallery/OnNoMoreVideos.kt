/*
 * Posts only a ShowError with code 103, like the photo case but with no message.
 */
package com.talteno.phone.ui.gallery

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<GalleryViewModel.GalleryState, GalleryViewModel.GallerySideEffect>.onNoMoreVideos() {
    postSideEffect(GalleryViewModel.GallerySideEffect.ShowError(
        103,
        0,
        ""
    ))
}
