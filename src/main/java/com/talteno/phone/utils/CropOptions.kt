package com.talteno.phone.utils

import android.net.Uri

/**
 * What CropImageContract asks the system crop activity for. An empty outputUri lets the contract
 * pick a target (a MediaStore entry under DCIM, or a file in the external cache before Q).
 */
data class CropOptions(
    val sourceUri: Uri,
    val outputUri: Uri? = null,
    val outputX: Int = 300,
    val outputY: Int = 300,
    val aspectX: Int = 1,
    val aspectY: Int = 1,
    val scale: Boolean = true,
    val crop: String = "true",
    val returnData: Boolean = false,
    val noFaceDetection: Boolean = true,
    val outputFormat: String = "JPEG"
)
