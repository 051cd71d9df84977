/*
 * Posts a Progress side effect with the given progress, video path, index and duration text passed
 * through unchanged, and modifies no state.
 */
package com.talteno.phone.ui.glass.viewmodel

import org.orbitmvi.orbit.syntax.Syntax

private suspend fun onEditVideoProgressFailed(
    syntax: Syntax<PhotoAlbumViewModel.UiState, PhotoAlbumViewModel.Intent2>,
    progress: Int,
    videoPath: String,
    index: Int,
    durationSeconds: String
) {
    syntax.postSideEffect(
        PhotoAlbumViewModel.Intent2.Progress(
            progress,
            videoPath,
            index,
            durationSeconds
        )
    )
}
