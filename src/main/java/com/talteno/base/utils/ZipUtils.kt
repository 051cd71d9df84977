/*
 * Compresses a file or a directory tree into one zip archive and reports the result through a
 * ZipCallback. compress checks the source and the target path, recreates the target file, and then
 * calls zipFile. zipFile opens a single ZipOutputStream and passes it to addToZip, which walks the
 * tree recursively. Each entry is named by its path below the source's parent, so the source's own
 * name becomes the top-level entry. An IOException while opening or copying one file is logged and
 * the walk goes on. Any exception that reaches zipFile makes it return false, and compress then
 * deletes the archive.
 */
package com.talteno.base.utils

import android.text.TextUtils
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.Deflater
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

object ZipUtils {
    /**
     * 递归地把文件或目录写入压缩包，baseFilePath 为其在压缩包内的父路径
     */
    private fun addToZip(file: File, zip: ZipOutputStream?, baseFilePath: String) {
        if (zip == null) return
        if (file.isFile) {
            // Parent path and name are joined with File.separator; zipping directory "a" that
            // holds "b.txt" gives the entry "a/b.txt".
            val entry =
                if (baseFilePath.isEmpty()) ZipEntry(file.name) else ZipEntry(baseFilePath + File.separator + file.name)
            entry.time = file.lastModified()
            entry.size = file.length()
            var fis: FileInputStream? = null
            try {
                fis = FileInputStream(file)
            } catch (e: IOException) {
                LogUtils.logError(e.toString())
            }
            if (fis != null) {
                try {
                    zip.putNextEntry(entry)
                    // The level is set again for each entry; it applies to data deflated after
                    // this call.
                    zip.setLevel(Deflater.BEST_COMPRESSION)
                    val buffer = ByteArray(4096)
                    var count: Int
                    // Copies in 4096-byte chunks; count holds the bytes actually read, so the last
                    // partial chunk is written without stale bytes.
                    while (fis.read(buffer).also { count = it } != -1) {
                        zip.write(buffer, 0, count)
                    }
                    zip.closeEntry()
                } catch (e: IOException) {
                    LogUtils.logError(e.toString())
                } finally {
                    fis.close()
                }
            }
        } else {
            val list = file.list()
            if (list.isNotEmpty()) {
                for (aList in list) {
                    if (baseFilePath.isEmpty()) {
                        // At the top level the directory's own name becomes the prefix, so its
                        // children go under it and not at the archive root.
                        addToZip(File(file, aList), zip, file.name)
                    } else {
                        addToZip(
                            File(file, aList),
                            zip,
                            baseFilePath + File.separator + file.name
                        )
                    }
                }
            } else {
                // A directory with no children still gets an entry ending in a separator, which
                // keeps it in the archive as an empty folder.
                val entry =
                    if (baseFilePath.isEmpty()) ZipEntry(file.name + File.separator) else ZipEntry(
                        baseFilePath + File.separator + file.name + File.separator
                    )
                entry.time = file.lastModified()
                entry.size = file.length()
                zip.putNextEntry(entry)
                zip.closeEntry()
            }
        }
    }

    private fun zipFile(srcFile: File, destPath: String?): Boolean {
        try {
            // FileOutputStream truncates the target; finish writes the zip's central directory
            // before the stream is closed.
            val zip = ZipOutputStream(FileOutputStream(destPath))
            addToZip(srcFile, zip, "")
            zip.finish()
            zip.close()
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            LogUtils.logError(e.toString())
            return false
        }
    }

    /**
     * Exactly one of onFail or onSuccess is called, directly from this method.
     */
    suspend fun compress(path: String, zipPath: String, callback: ZipCallback) {
        val srcFile = File(path)
        if (!srcFile.exists()) {
            LogUtils.logError("FileZipUtils compress>>>  file not exists")
            callback.onFail("file not exists")
            return
        }
        if (TextUtils.isEmpty(zipPath)) {
            LogUtils.logError("FileZipUtils compress>>>  zipPath is Empty")
            callback.onFail("zipPath is Empty")
            return
        }

        val zipFile = File(zipPath)
        // Any existing archive is deleted first so old entries never mix with new ones; a failed
        // createNewFile is only logged, because opening the output stream creates the file anyway.
        zipFile.delete()
        try {
            zipFile.createNewFile()
        } catch (e: IOException) {
            e.printStackTrace()
            LogUtils.logError(e.toString())
        }

        val zipFilePath = zipFile.absolutePath
        LogUtils.logDebug("FileZipUtils compress>>> zipPath = $zipPath")
        LogUtils.logDebug("FileZipUtils compress>>> zipFile.getAbsolutePath = $zipFilePath")
        // canRead checks that the written archive can be accessed before it goes to onSuccess;
        // otherwise the partial file is deleted.
        if (zipFile(srcFile, zipFilePath) && zipFile.canRead()) {
            callback.onSuccess(zipFile)
        } else {
            zipFile.delete()
            callback.onFail("file zip fail")
        }
    }
}
