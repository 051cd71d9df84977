/*
 * Clears the current state's assetsList in place rather than through reduce.
 */
package com.talteno.phone.ui.glass.viewmodel

import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun resetAssetsList(syntax: Syntax<PhotoAlbumViewModel.UiState, PhotoAlbumViewModel.Intent2>) {
    syntax.state.assetsList.clear()
}
