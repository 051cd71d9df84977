/*
 * Posts Refresh(0) as a side effect, which is the path MediaSyncCallback.onSuccess takes after a
 * media sync.
 */
package com.talteno.phone.ui.glass.viewmodel

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun onMediaSyncSuccess(syntax: Syntax<PhotoAlbumViewModel.UiState, PhotoAlbumViewModel.Intent2>) {
    syntax.postSideEffect(
        PhotoAlbumViewModel.Intent2.Refresh(0)
    )
}
