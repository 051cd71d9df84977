/*
 * Shows a non-cancelable "saving" dialog while MediaSaver.download runs on the IO dispatcher. It
 * then dismisses itself, optionally buzzes, and reports the path or failure to its optional
 * callback. It is built through ShareMediaBuilder and started with show(Boolean).
 */
package com.talteno.phone.ui.album.share

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Vibrator
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.talteno.phone.R
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Saves a video the server serves, showing that it is saving, and tells its callback the saved
 * file's path or the failure.
 */
class ShareMediaDialog private constructor(
    private val activity: Activity,
    private val url: String,
    private val fileName: String,
    private val callback: ShareMediaCallback?,
) : Dialog(activity) {

    interface ShareMediaCallback {
        fun onFailure(code: Int, message: String?)
        fun onSuccess(uri: String)
    }

    /**
     * The content is a padded text view made in code, so the dialog needs no layout file.
     */
    init {
        setContentView(TextView(activity).apply {
            text = activity.getString(R.string.media_saving, fileName)
            textSize = 16f
            // 24 dp becomes pixels; at density 2.0 that is 48 px.
            val padding = (24 * activity.resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        })
        // The dialog cannot be cancelled, so it stays up until the download ends.
        setCancelable(false)
    }

    /** Shows the dialog and saves; once saved the phone buzzes briefly when [shakeAfterFinished]. */
    fun show(shakeAfterFinished: Boolean) {
        // The Dialog's own show() opens the dialog. The download then runs in the activity's
        // lifecycleScope, so the activity must be a LifecycleOwner, and destroying it cancels the
        // download.
        show()
        (activity as LifecycleOwner).lifecycleScope.launch {
            try {
                val file = withContext(Dispatchers.IO) { MediaSaver.download(activity, url, fileName) }
                // The dialog is dismissed before the callback on both paths.
                dismiss()
                // The phone vibrates for 100 ms, and only if the vibrator service is present.
                if (shakeAfterFinished) {
                    (activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?)?.vibrate(100)
                }
                callback?.onSuccess(file.path)
            } catch (e: IOException) {
                dismiss()
                // An HTTP failure passes its status code; any other IOException passes -1.
                callback?.onFailure(if (e is MediaSaver.HttpError) e.code else -1, e.message)
            }
        }
    }

    /**
     * Unset fields keep their defaults; with no callback, results go unreported.
     */
    class ShareMediaBuilder(private val activity: Activity) {
        private var url = ""
        private var fileName = ""
        private var callback: ShareMediaCallback? = null

        fun setUrl(url: String) = apply { this.url = url }
        fun setFileName(fileName: String) = apply { this.fileName = fileName }
        fun setCallback(callback: ShareMediaCallback) = apply { this.callback = callback }
        /**
         * build() only constructs the dialog; show(Boolean) displays it and starts the save.
         */
        fun build() = ShareMediaDialog(activity, url, fileName, callback)
    }
}
