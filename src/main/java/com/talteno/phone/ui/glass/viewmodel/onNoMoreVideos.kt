/*
 * Posts the same Status(103, 0, "") side effect as onNoMorePhotos, but with no ShowMessage after
 * it.
 */
package com.talteno.phone.ui.glass.viewmodel

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun onNoMoreVideos(syntax: Syntax<PhotoAlbumViewModel.UiState, PhotoAlbumViewModel.Intent2>) {
    syntax.postSideEffect(
        PhotoAlbumViewModel.Intent2.Status(
            103,
            0,
            ""
        )
    )
}
