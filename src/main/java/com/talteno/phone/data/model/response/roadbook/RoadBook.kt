package com.talteno.phone.data.model.response.roadbook

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A road book: a planned route for a sport ("WALK", "RIDE"), with its duration in seconds, its
 * distance, its cover image and its points.
 */
@Parcelize
data class RoadBook(
    val id: String,
    val name: String?,
    val sportType: String?,
    val duration: Long?,
    val distance: String?,
    val pointCount: Int,
    val imageUrl: String?,
    val pointList: List<ViaPoint>?,
) : Parcelable
