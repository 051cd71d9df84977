/*
 * Reducer that returns a copy of the gallery state with editStatus set to 102 and editProgress set
 * to 0.
 */
package com.talteno.phone.ui.gallery

import org.orbitmvi.orbit.syntax.IntentContext

object ResetStateReducer : (IntentContext<GalleryViewModel.GalleryState>) -> GalleryViewModel.GalleryState {

    override fun invoke(context: IntentContext<GalleryViewModel.GalleryState>): GalleryViewModel.GalleryState {
        return context.state.copy(
            editStatus = 102,
            editProgress = 0,
        )
    }

}
