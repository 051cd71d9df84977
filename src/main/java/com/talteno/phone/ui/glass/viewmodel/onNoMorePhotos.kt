/*
 * Posts a Status(103, 0, "") side effect and then a ShowMessage with fixed text, so collectors
 * receive the status first.
 */
package com.talteno.phone.ui.glass.viewmodel

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun onNoMorePhotos(syntax: Syntax<PhotoAlbumViewModel.UiState, PhotoAlbumViewModel.Intent2>) {
    syntax.postSideEffect(
        PhotoAlbumViewModel.Intent2.Status(
            103,
            0,
            ""
        )
    )
    syntax.postSideEffect(
        PhotoAlbumViewModel.Intent2.ShowMessage("没有更多数据了")
    )
}
