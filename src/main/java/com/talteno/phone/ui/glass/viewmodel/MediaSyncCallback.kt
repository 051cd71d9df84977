/*
 * Turns a Bluetooth media-sync result into album view model work. Each callback starts a coroutine
 * through launchSafely on the model.
 */
package com.talteno.phone.ui.glass.viewmodel

import com.talteno.phone.base.launchSafely
import com.talteno.phone.data.bluetooth.BluetoothCallback
import org.orbitmvi.orbit.syntax.Syntax

internal class MediaSyncCallback(
    private val model: PhotoAlbumViewModel,
    private val syntax: Syntax<PhotoAlbumViewModel.UiState, PhotoAlbumViewModel.Intent2>
) :
    BluetoothCallback<Int> {
    override fun onSuccess(data: Int) {
        val syntax1 = syntax
        model.launchSafely {
            // On success the returned Int is ignored and Refresh(0) is posted.
            onMediaSyncSuccess(
                syntax = syntax1
            )
        }
    }

    override fun onError(code: Int, msg: String?) {
        // Only the error code and the syntax scope are handed to the reporter.
        model.launchSafely { MediaSyncFailReporter(syntax, code).report() }
    }
}
