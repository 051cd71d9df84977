/*
 * Forwards a numeric media sync failure reason as a MediaSyncFailed side effect on the Orbit scope
 * it was given.
 */
package com.talteno.phone.ui.glass.viewmodel

import org.orbitmvi.orbit.syntax.Syntax

class MediaSyncFailReporter(private val scope: Syntax<PhotoAlbumViewModel.UiState, PhotoAlbumViewModel.Intent2>, private val reason: Int) {
    suspend fun report() {
        scope.postSideEffect(PhotoAlbumViewModel.Intent2.MediaSyncFailed(reason))
    }
}
