/*
 * Builds the album screen state after a page of albums loads, copying the current state with the
 * new album list and a flag for whether page 1 was loaded.
 */
package com.talteno.phone.ui.glass.viewmodel

import com.talteno.phone.data.model.response.AlbumData
import com.talteno.phone.data.model.response.BaseBean
import com.talteno.phone.data.model.response.ErrorResponse
import com.slack.eithernet.ApiResult
import org.orbitmvi.orbit.syntax.IntentContext

class AlbumsLoadedReducer(
    private val page: Int,
    private val result: ApiResult<BaseBean<List<AlbumData>>, ErrorResponse>
) : (IntentContext<PhotoAlbumViewModel.UiState>) -> PhotoAlbumViewModel.UiState {
    override fun invoke(context: IntentContext<PhotoAlbumViewModel.UiState>): PhotoAlbumViewModel.UiState =
        context.state.copy(
            isFirstPage = page == 1,
            albums = (result as ApiResult.Success).value.data!!
        )
}
