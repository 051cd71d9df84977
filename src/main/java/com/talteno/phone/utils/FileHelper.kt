/*
 * Gathers file and stream helpers for copying files, reading raw resources as bytes or UTF-8 text,
 * sampling three chunks of a file into one string, and turning Uris into local paths or Files.
 * readFully serves the chunk sampler and readStreamBytes serves the raw-resource readers.
 * getPathFromUri chooses between getFileFromUri and getPathDeprecated by SDK level. Most failures
 * are printed and returned as null or false.
 */
package com.talteno.phone.utils

import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.os.FileUtils
import android.os.storage.StorageManager
import android.provider.DocumentsContract
import android.webkit.MimeTypeMap
import androidx.annotation.RequiresApi
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.nio.channels.FileChannel
import kotlin.random.Random

object FileHelper {

    /**
     * Skips fpos bytes from the stream's current position, then reads up to size bytes into buffer
     * from bpos on, and returns that same buffer. End of stream stops the read early and leaves
     * the rest of the slot untouched. A zero or negative fpos skips nothing.
     */
    private fun readFully(
        stream: InputStream,
        fpos: Int,
        buffer: ByteArray,
        bpos: Int,
        size: Int
    ): ByteArray {
        var l: Long
        var pos = fpos
        while (pos > 0) {
            l = stream.skip(pos.toLong())
            if (l == -1L) {
                throw RuntimeException(": unexpected error")
            }
            pos -= l.toInt()
        }
        var n = 0
        var count = size
        do {
            // read may return fewer bytes than asked, so n and count track the filled part and the
            // next read lands after it.
            val read = stream.read(buffer, bpos + n, count)
            if (read == -1) {
                break
            }
            n += read
            count -= read
        } while (count != 0)
        return buffer
    }

    fun copyFile(pathFrom: String, pathTo: String): Boolean {
        // Equal paths, compared ignoring case, return false without opening anything, since
        // opening the target for output would truncate the source.
        if (pathFrom.equals(pathTo, ignoreCase = true)) {
            return false
        }
        var fileChannelInput: FileChannel? = null
        var fileChannelOutput: FileChannel? = null
        var result = false
        try {
            fileChannelInput = FileInputStream(File(pathFrom)).channel
            fileChannelOutput = FileOutputStream(File(pathTo)).channel
            fileChannelInput.transferTo(
                0, fileChannelInput.size(), fileChannelOutput
            )
            // Any exception while opening or transferring leaves result false after printing its
            // trace, and the finally block closes whichever channels were opened.
            result = true
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            try {
                fileChannelInput?.close()
                fileChannelOutput?.close()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return result
    }

    // Reads three chunks of i bytes each into one buffer and encodes them as a string.
    fun readHeadAsBase64(file: File, i: Int): String? {
        var digestStr: String? = null
        val bArr = ByteArray(i * 3)
        // Each offset is the start of a chunk; readFully skips from the previous chunk's end. For a
        // 1000-byte file and i = 10, pos is [0, 490, 980].
        val pos = intArrayOf(0, (file.length().toInt() shr 1) - i, file.length().toInt() - (i shl 1))
        try {
            FileInputStream(file).use { inputStream ->
                var digest = bArr
                for (index in 0..2) {
                    // Each skip is relative: the chunk's offset minus the end of the previous
                    // chunk. In the example above that gives skips of 0, 480 and 480, with buffer
                    // offsets 0, 10 and 20. In a file shorter than 4 * i bytes a skip comes out
                    // negative, so that chunk follows straight after the previous one.
                    digest = readFully(inputStream, pos[index] - (if (index == 0) 0 else pos[index - 1] + i), bArr, i * index, i)
                }
                // The whole 3 * i byte buffer is encoded, and on an IOException digestStr stays
                // null.
                digestStr = HexUtils.encodeHexString(digest, true)
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return digestStr
    }

    /**
     * A file Uri maps straight to its path. A content Uri is copied into the cache directory under
     * a name made of a timestamp, a random number and the extension for its MIME type, and the
     * copy is returned. Other schemes, or a stream that cannot be opened, give null.
     */
    @RequiresApi(Build.VERSION_CODES.Q)
    private fun getFileFromUri(context: Context, uri: Uri): File? {
        var file: File? = null
        if (uri.scheme == "file") {
            uri.path?.let {
                file = File(it)
            } ?: run {
                throw IllegalArgumentException("Required value was null.")
            }

        } else if (uri.scheme == "content") {
            val contentResolver = context.contentResolver
            val inputStream: InputStream?
            val timestamp = System.currentTimeMillis().toString()
            val random = Random.nextInt(0, 9999).toString()
            val extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(contentResolver.getType(uri))
            val fileName = "$timestamp$random.$extension"
            inputStream = contentResolver.openInputStream(uri)
            if (inputStream != null) {
                val cachePath = context.cacheDir.absolutePath + "/" + fileName
                file = File(cachePath)
                val outputStream = FileOutputStream(file)
                FileUtils.copy(inputStream, outputStream)
                outputStream.close()
                inputStream.close()
            }
        }
        return file
    }

    fun readStreamBytes(stream: InputStream?): ByteArray? {
        // Reads to end of stream in 4096-byte steps and leaves closing the stream to the caller.
        if (stream == null) return null
        val os = ByteArrayOutputStream()
        val buf = ByteArray(4096)
        while (true) {
            val c = stream.read(buf)
            if (c < 0) break
            if (c > 0) {
                os.write(buf, 0, c)
            }
        }
        return os.toByteArray()
    }

    fun readRawResourceBytes(context: Context, resId: Int): ByteArray? {
        var stream: InputStream? = null
        return try {
            // A missing resource id throws Resources.NotFoundException, which is not an
            // IOException and so passes through this catch.
            stream = context.resources.openRawResource(resId)
            readStreamBytes(stream)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        } finally {
            stream?.close()
        }
    }

    fun readRawResourceText(context: Context, resId: Int): String? {
        return readRawResourceBytes(context, resId)?.let { String(it, Charsets.UTF_8) }
    }

    /**
     * The document id is read as "volume:relative path". For example, "primary:Download/a.pdf"
     * becomes the external storage directory plus /Download/a.pdf. Any other volume part is
     * matched against the uuid of each mounted or read-only volume.
     */
    fun getFileFromDocumentUri(context: Context, uri: Uri): File? {
        var documentId: String = ""
        try {
            documentId = DocumentsContract.getDocumentId(uri)
        } catch (e: Exception) {
            try {
                documentId = DocumentsContract.getTreeDocumentId(uri)
            } catch (e: Exception) {
                // Falls back to an empty document id.
            }
        }
        val splitDocId = documentId.split(":")
        return try {
            if (splitDocId[0].equals("primary", ignoreCase = true)) {
                // runCatching turns an id with no colon, and so no path part, into null instead of
                // an index error.
                runCatching {
                    File("${Environment.getExternalStorageDirectory()}/${splitDocId[1]}")
                }.getOrNull()
            } else {
                val storageManager = context.getSystemService(Context.STORAGE_SERVICE) as StorageManager
                // The volume list and the StorageVolume getters are reached by reflection. Any
                // failure there lands in the outer catch and gives null, as does finding no
                // matching volume.
                val storageVolumeClazz = Class.forName("android.os.storage.StorageVolume")
                val getVolumeList = storageManager.javaClass.getMethod("getVolumeList")
                val getUuid = storageVolumeClazz.getMethod("getUuid")
                val getState = storageVolumeClazz.getMethod("getState")
                val getPath = storageVolumeClazz.getMethod("getPath")
                val result = getVolumeList.invoke(storageManager)
                for (i in 0 until java.lang.reflect.Array.getLength(result)) {
                    val storageVolumeElement = java.lang.reflect.Array.get(result, i)
                    if (Environment.MEDIA_MOUNTED == getState.invoke(storageVolumeElement) ||
                            Environment.MEDIA_MOUNTED_READ_ONLY == getState.invoke(storageVolumeElement)) {
                        val uuid = getUuid.invoke(storageVolumeElement) as? String
                        if (uuid == splitDocId[0]) {
                            return runCatching {
                                File("${getPath.invoke(storageVolumeElement)}/${splitDocId[1]}")
                            }.getOrNull()
                        }
                    }
                }
                return null
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /* A picked image's file path: from Q on a copy in the cache (content Uris), before Q the "_data" column. */
    fun getPathFromUri(context: Context, uri: Uri?): String? {
        if (uri == null) return null
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) getFileFromUri(context, uri)?.absolutePath
        else getPathDeprecated(context, uri)
    }

    fun getPathDeprecated(context: Context, uri: Uri?): String? {
        if (uri == null) {
            return null
        }
        val scheme = uri.scheme
        var data: String? = null
        if (scheme == null) {
            data = uri.path
        } else if ("file" == scheme) {
            data = uri.path
        } else if ("content" == scheme) {
            // Only the first row's _data column is read, so an empty cursor, a null cursor or a
            // missing column leaves data null. Schemes other than none, file and content also give
            // null.
            val cursor = context.contentResolver.query(uri, arrayOf("_data"), null, null, null)
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    val index = cursor.getColumnIndex("_data")
                    if (index > -1) {
                        data = cursor.getString(index)
                    }
                }
                cursor.close()
            }
        }
        return data
    }
}
