package com.talteno.phone.data.model.response.roadbook

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One point of a road book: its place in the route (position), name, description and location in
 * degrees, and its type (see ViaPointType).
 */
@Parcelize
data class ViaPoint(
    val id: String,
    val position: Int,
    val name: String?,
    val pointDescription: String?,
    val lat: Double,
    val lng: Double,
    val type: String?,
) : Parcelable
