/*
 * MediaSaver.saveMedia reports to it on the main thread; onSuccess receives a file path, not a
 * content uri.
 */
package com.talteno.phone.ui.album.share

/**
 * Hears how saving a photo or video for sharing ended: the saved file's path, or the HTTP code
 * (-1 when there was none) and message of the failure.
 */
interface ShareCallback {
    fun onFailure(code: Int, message: String?)
    fun onSuccess(uri: String)
}
