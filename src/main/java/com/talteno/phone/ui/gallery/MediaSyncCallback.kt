/*
 * Turns a Bluetooth sync callback into gallery side effects: each call launches a coroutine
 * through the view model and posts either an error or a progress update through the given Orbit
 * syntax.
 */
package com.talteno.phone.ui.gallery

import com.talteno.phone.base.launchSafely
import com.talteno.phone.data.bluetooth.BluetoothCallback
import org.orbitmvi.orbit.syntax.Syntax

/**
 * 文件同步进度回调
 */
class MediaSyncCallback(
    private val viewModel: GalleryViewModel,
    private val syntax: Syntax<GalleryViewModel.GalleryState, GalleryViewModel.GallerySideEffect>
) : BluetoothCallback<Int> {
    /**
     * Only the error code is passed on; msg is dropped and fixed placeholder values are sent
     * instead.
     */
    override fun onError(code: Int, msg: String?) {
        viewModel.launchSafely {
            syntax.postSideEffect(
                GalleryViewModel.GallerySideEffect.ShowError(code, 0, "")
            )
        }
    }

    /**
     * [data] is how far the sync has come (0-100).
     */
    override fun onSuccess(data: Int) {
        // The value is sent unchanged, so 40 posts ShowProgress(40).
        viewModel.launchSafely {
            syntax.postSideEffect(
                GalleryViewModel.GallerySideEffect.ShowProgress(data)
            )
        }
    }
}
