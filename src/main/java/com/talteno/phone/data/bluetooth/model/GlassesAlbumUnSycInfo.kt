package com.talteno.phone.data.bluetooth.model

/**
 * How many photos and videos on the glasses are not yet synced to the phone.
 */
data class GlassesAlbumUnSycInfo(
    val imageCount: Int,
    val videoCount: Int,
)
