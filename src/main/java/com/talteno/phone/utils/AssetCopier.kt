/*
 * Reads a bundled asset wholly into memory, then writes it under the same name into the app's
 * files directory, replacing any earlier copy, and returns that destination path; I/O errors are
 * logged rather than thrown.
 */
package com.talteno.phone.utils

import android.content.Context
import com.talteno.base.utils.LogUtils
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

object AssetCopier {

    /**
     * Copies an asset into the app's files directory and returns the target path.
     * If the files directory could not be resolved, the path starts with "null".
     */
    fun copyAsset(context: Context, assetFileName: String): String? {
        var inputStream: InputStream? = null
        var fileOutputStream: FileOutputStream? = null
        var filesDirPath: String? = null
        try {
            inputStream = context.assets.open(assetFileName)
            // The buffer is sized from available(), so the asset is held in memory before the
            // destination file is touched.
            val size = inputStream.available()
            val buffer = ByteArray(size)
            inputStream.read(buffer)
            filesDirPath = context.filesDir.absolutePath
            val cameraDestFile = File("$filesDirPath/$assetFileName")
            // An existing copy is deleted and recreated, so each call replaces the file.
            if (cameraDestFile.exists()) {
                cameraDestFile.delete()
            }
            cameraDestFile.createNewFile()
            fileOutputStream = FileOutputStream(cameraDestFile)
            fileOutputStream.write(buffer)
        } catch (e: IOException) {
            LogUtils.logWithTag("AssetUtils", "Copy custom asset file failed: ${e.message}")
        } finally {
            // Streams left null by an early failure are skipped.
            try {
                inputStream?.close()
                fileOutputStream?.close()
            } catch (e: IOException) {
                LogUtils.logWithTag("AssetUtils", "Close stream failed: ${e.message}")
            }
        }
        // The path is returned even after a caught failure, so callers cannot tell from it whether
        // the copy was written.
        return "$filesDirPath/$assetFileName"
    }
}
