package com.talteno.phone.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.content.contentValuesOf
import com.talteno.base.utils.forwardToPrimary
import java.io.File

class CropImageContract : ActivityResultContract<CropOptions, Uri?>() {

    /**
     * Set by createIntent and read back by parseResult, so each launch must go through this same
     * instance.
     */
    private var outputUri: Uri? = null

    override fun createIntent(context: Context, input: CropOptions): Intent {
        val mimeType = context.contentResolver.getType(input.sourceUri)

        // For example "<millis>.jpg" for image/jpeg; an unknown mime type gives the extension
        // "null".
        val fileName =
            System.currentTimeMillis().toString() + "." + MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType)

        // Setup temp file which AOSP Camera app expects for EXTRA_OUTPUT
        outputUri = if (input.outputUri.isUriNotEmpty()) {
            input.outputUri
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Q onward, a MediaStore entry under DCIM gives the crop activity a writable
            // target without a file path.
            val values = contentValuesOf(
                MediaStore.MediaColumns.DISPLAY_NAME to fileName,
                MediaStore.MediaColumns.MIME_TYPE to mimeType,
                MediaStore.MediaColumns.RELATIVE_PATH to Environment.DIRECTORY_DCIM,
            )
            context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
        } else {
            // Before Q, the target is a file in the app's external cache directory.
            Uri.fromFile(File(context.externalCacheDir!!.absolutePath, fileName))
        }

        val cropIntent = Intent("com.android.camera.action.CROP")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            .setDataAndType(input.sourceUri, mimeType)
            .putExtra("outputX", input.outputX)
            .putExtra("outputY", input.outputY)
            .putExtra("aspectX", input.aspectX)
            .putExtra("aspectY", input.aspectY)
            .putExtra("scale", input.scale)
            .putExtra("crop", input.crop)
            .putExtra("return-data", input.returnData)
            .putExtra("noFaceDetection", input.noFaceDetection)
            .putExtra("output", outputUri)
            .putExtra("outputFormat", input.outputFormat)

        return cropIntent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Uri? {
        "crop photo outputUri : ${outputUri}".forwardToPrimary()
        // The result is read from the output Uri set in createIntent
        return outputUri
    }
}
