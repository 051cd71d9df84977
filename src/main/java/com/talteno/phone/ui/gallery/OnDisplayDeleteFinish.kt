/*
 * Sets delete progress to 100 and result to -100, then empties both the photo and video
 * selections.
 */
package com.talteno.phone.ui.gallery

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<GalleryViewModel.GalleryState, GalleryViewModel.GallerySideEffect>.onDisplayDeleteFinish() {
    state.deleteProgress = 100
    state.deleteResult = -100
    state.selectedPhotos.clear()
    state.selectedVideos.clear()
}
