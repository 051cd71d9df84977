/*
 * Converts a file path to a content uri through the app's FileProvider.
 */
package com.talteno.phone.ui.album.share

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File

/**
 * Turns saved files into content uris that other apps can read, through the app's file provider.
 */
object ShareHelper {

    private const val AUTHORITY = "com.talteno.phone.fileprovider"

    /** The content uri of the file at [path], or null when the provider does not share its folder. */
    fun getUriFromPath(path: String, context: Context): Uri? =
        try {
            FileProvider.getUriForFile(context, AUTHORITY, File(path))
        } catch (e: IllegalArgumentException) {
            // The exception becomes null, so callers must check the result before sharing.
            null
        }
}
