package com.talteno.phone.data.model.response

/**
 * One photo or video the glasses uploaded: its id, the day it was taken (milliseconds, as text),
 * and where to download it under which name.
 */
data class GalleryItemData(
    val esId: String,
    val date: String?,
    val url: String?,
    val fileName: String?,
)
