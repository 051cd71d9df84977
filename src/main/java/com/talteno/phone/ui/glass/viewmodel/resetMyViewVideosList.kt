package com.talteno.phone.ui.glass.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax

/**
 * Mutates the current state's list in place, without a reduce call.
 */
private suspend fun resetMyViewVideosList(syntax: SimpleSyntax<PhotoAlbumViewModel.UiState, PhotoAlbumViewModel.Intent2>) {
    syntax.state.myViewVideosList.clear()
}
