/*
 * Checks that the screenshot exists, wraps it in a content uri from the app's FileProvider and
 * starts a chooser. Failures reach the asking fragment as a toast through ShareListener.
 */
package com.talteno.phone.ui.album.share

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import java.io.File

/**
 * Shares a saved screenshot through the system share sheet, the file handed out by the app's
 * file provider.
 */
object ScreenshotShare {

    /**
     * The authority must match the provider declared in the app's manifest.
     */
    private const val AUTHORITY = "com.talteno.phone.fileprovider"

    /** Tells the fragment that asked when the picture could not be shared. */
    class ShareListener(private val fragment: Fragment) {
        fun onError(message: String) {
            // If the fragment is no longer attached, its context is null and the message is
            // dropped.
            fragment.context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
        }
    }

    fun share(path: String, activity: Activity, listener: ShareListener) {
        val file = File(path)
        if (!file.exists()) {
            // A missing file reports an error and starts nothing.
            listener.onError("截图不存在")
            return
        }
        val uri = FileProvider.getUriForFile(activity, AUTHORITY, file)
        val send = Intent(Intent.ACTION_SEND)
            .setType("image/*")
            .putExtra(Intent.EXTRA_STREAM, uri)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            activity.startActivity(Intent.createChooser(send, null))
        } catch (e: ActivityNotFoundException) {
            // This is reached when no activity can handle the chooser intent.
            listener.onError("没有可分享的应用")
        }
    }
}
