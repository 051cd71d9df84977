/*
 * Sets delete progress to 100 and result to -100, and leaves both selections as they are.
 */
package com.talteno.phone.ui.gallery

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<GalleryViewModel.GalleryState, GalleryViewModel.GallerySideEffect>.onOriginDeleteFinish() {
    state.deleteProgress = 100
    state.deleteResult = -100
}
