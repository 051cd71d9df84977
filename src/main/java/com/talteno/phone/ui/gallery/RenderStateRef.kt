/*
 * Adapts a fragment to a suspend state callback by forwarding each GalleryState to onRender.
 */
package com.talteno.phone.ui.gallery

internal class RenderStateRef(val fragment: GalleryViewFragment) : suspend (GalleryViewModel.GalleryState) -> Unit {

    override suspend fun invoke(state: GalleryViewModel.GalleryState) {
        fragment.onRender(state)
    }

}
