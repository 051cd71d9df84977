/*
 * Downloads a URL into the app's own external folder over a single shared OkHttp client, then asks
 * the media scanner to index the file. saveMedia wraps download in the fragment's lifecycle
 * coroutine and reports through ShareCallback. ShareMediaDialog calls download directly.
 */
package com.talteno.phone.ui.album.share

import android.content.Context
import android.media.MediaScannerConnection
import android.os.Environment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

/**
 * Saves the photos and videos the server serves into the app's Pictures and Movies folders, where
 * the media scanner finds them.
 */
object MediaSaver {

    /**
     * One client is shared by every download, so they share its connection pool.
     */
    private val client = OkHttpClient()

    /** An answer other than 2xx. */
    class HttpError(val code: Int) : IOException("HTTP $code")

    /**
     * Downloads [url] as [fileName] while [fragment] is alive and tells [callback] the saved path,
     * or the failure, on the main thread. ([shareAfterSave]: the caller shares what was saved.)
     */
    fun saveMedia(url: String, fileName: String, shareAfterSave: Boolean, fragment: Fragment, callback: ShareCallback) {
        // The application context is taken up front, so the download holds no reference to the
        // fragment's context.
        val context = fragment.requireContext().applicationContext
        // The coroutine is cancelled when the fragment is destroyed, and then the callback is
        // never called.
        fragment.lifecycleScope.launch {
            try {
                // Network and disk work runs on the IO dispatcher, and the result comes back on
                // the main thread.
                val file = withContext(Dispatchers.IO) { download(context, url, fileName) }
                callback.onSuccess(file.path)
            } catch (e: IOException) {
                // An HTTP failure reports its status code; any other IOException reports -1.
                callback.onFailure(if (e is HttpError) e.code else -1, e.message)
            }
        }
    }

    /** Downloads [url] into Movies (a video) or Pictures as [fileName] and returns the file. */
    fun download(context: Context, url: String, fileName: String): File {
        // The suffix check ignores case, so "clip.MP4" goes to Movies and "a.jpg" goes to
        // Pictures.
        val video = fileName.endsWith(".mp4", true)
        // When external storage is unavailable, the folder is null and the failure surfaces as an
        // IOException.
        val folder = context.getExternalFilesDir(if (video) Environment.DIRECTORY_MOVIES else Environment.DIRECTORY_PICTURES)
            ?: throw IOException("no storage")
        // A file of the same name is overwritten.
        val file = File(folder, fileName)
        // use closes the response whether copying succeeds or throws.
        client.newCall(Request.Builder().url(url).build()).execute().use { response ->
            if (!response.isSuccessful) throw HttpError(response.code)
            file.outputStream().use { out -> response.body!!.byteStream().copyTo(out) }
        }
        // The scan runs asynchronously, so the file is returned before the scan completes.
        MediaScannerConnection.scanFile(context, arrayOf(file.path), null, null)
        return file
    }
}
