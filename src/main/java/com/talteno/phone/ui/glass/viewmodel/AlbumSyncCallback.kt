/*
 * Turns the result of a Bluetooth request for the glasses' unsynced album info into an
 * UpdateCounts side effect, posted from a coroutine started with the view model's launchSafely.
 */
package com.talteno.phone.ui.glass.viewmodel

import com.talteno.phone.base.launchSafely
import com.talteno.phone.data.bluetooth.BluetoothCallback
import com.talteno.phone.data.bluetooth.model.GlassesAlbumUnSycInfo
import org.orbitmvi.orbit.syntax.Syntax

class AlbumSyncCallback(private val model: PhotoAlbumViewModel,private val intentScope: Syntax<PhotoAlbumViewModel.UiState, PhotoAlbumViewModel.Intent2>) : BluetoothCallback<GlassesAlbumUnSycInfo>{
    override fun onError(code: Int, msg: String?) {
        model.launchSafely {
            // Failure is signalled by -1 as the first argument with zero counts, and the error
            // code and message are dropped.
            intentScope.postSideEffect(PhotoAlbumViewModel.Intent2.UpdateCounts(-1, 0, 0))
        }
    }

    override fun onSuccess(data: GlassesAlbumUnSycInfo) {
        model.launchSafely {
            intentScope.postSideEffect(PhotoAlbumViewModel.Intent2.UpdateCounts(0, data.imageCount, data.videoCount))
        }
    }
}
