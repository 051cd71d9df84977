/*
 * Bridges a Bluetooth album-count query into the gallery's Orbit side-effect stream. Each callback
 * result becomes an UpdateAlbumCount effect. The effect is posted from a coroutine started through
 * launchSafely on the view model, because postSideEffect suspends.
 */
package com.talteno.phone.ui.gallery

import com.talteno.phone.base.launchSafely
import com.talteno.phone.data.bluetooth.BluetoothCallback
import com.talteno.phone.data.bluetooth.model.GlassesAlbumUnSycInfo
import com.talteno.phone.ui.gallery.GalleryViewModel.GallerySideEffect
import com.talteno.phone.ui.gallery.GalleryViewModel.GalleryState
import org.orbitmvi.orbit.syntax.Syntax

/**
 * Posts the unsynced album counts reported by the glasses; a failed query posts -1 with zero counts.
 */
class AlbumUnSycCallback(private val model: GalleryViewModel, private val syntax: Syntax<GalleryState, GallerySideEffect>): BluetoothCallback<GlassesAlbumUnSycInfo> {
    override fun onError(
        code: Int,
        msg: String?
    ) {
        model.launchSafely {
            // The first argument acts as a status, -1 here and 0 on success; the error code and
            // message are dropped.
            syntax.postSideEffect(GallerySideEffect.UpdateAlbumCount(-1, 0,0 ))
        }
    }

    override fun onSuccess(data: GlassesAlbumUnSycInfo) {
         model.launchSafely {
             syntax.postSideEffect(GallerySideEffect.UpdateAlbumCount(0,data.imageCount,data.videoCount))
         }
    }
}
