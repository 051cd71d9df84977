package com.talteno.phone.ui.glass.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

class MediaSyncFailReporter(private val scope: SimpleSyntax<PhotoAlbumViewModel.UiState, PhotoAlbumViewModel.Intent2>, private val reason: Int) {
    suspend fun report() {
        // Posts reason as given, with no mapping or checks.
        scope.postSideEffect(PhotoAlbumViewModel.Intent2.MediaSyncFailed(reason))
    }
}
