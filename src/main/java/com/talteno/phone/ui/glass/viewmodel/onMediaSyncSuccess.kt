package com.talteno.phone.ui.glass.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

/**
 * Posts a Refresh side effect with argument 0 after a successful sync.
 */
internal suspend fun onMediaSyncSuccess(syntax: SimpleSyntax<PhotoAlbumViewModel.UiState, PhotoAlbumViewModel.Intent2>) {
    syntax.postSideEffect(
        PhotoAlbumViewModel.Intent2.Refresh(0)
    )
}
