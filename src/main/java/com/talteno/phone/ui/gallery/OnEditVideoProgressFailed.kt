/*
 * Posts one ShowEditProgress side effect with the index, paths and duration passed through
 * unchanged, and leaves state as it is.
 */
package com.talteno.phone.ui.gallery

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<GalleryViewModel.GalleryState, GalleryViewModel.GallerySideEffect>.onEditVideoProgressFailed(index: Int, sourcePath: String, videoDuration: Int, targetPath: String) {
    postSideEffect(
        GalleryViewModel.GallerySideEffect.ShowEditProgress(
            index,
            sourcePath,
            videoDuration,
            targetPath
        ))
}
