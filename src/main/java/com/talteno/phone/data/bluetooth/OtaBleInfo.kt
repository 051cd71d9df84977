/*
 * Serializes the offer to JSON with Gson, whose keys follow the property names, so renaming a
 * property changes the JSON key.
 */
package com.talteno.phone.data.bluetooth

import com.google.gson.Gson

/**
 * The firmware update offered to the glasses: version, file size in bytes, md5 (base64), whether
 * to install and download silently (1 yes, 0 no) and the server's file id.
 */
data class OtaBleInfo(
    val version: String,
    val fileSize: Long,
    val md5: String,
    val silentUpgrade: Int,
    val silentDownload: Int,
    val fileId: String,
) {
    fun toJson(): String = Gson().toJson(this)
}
