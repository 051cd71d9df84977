package com.talteno.phone.data.bluetooth.model

/**
 * The running totals of the sport the glasses are recording: start time in milliseconds, speed as
 * the glasses format it, distance, steps and calories, and the route's start point and way points.
 */
data class RealtimeSportData(
    val startTime: Long,
    val speed: String,
    val distance: Double,
    val step: Int,
    val kcal: String,
    val startPoint: LatLng?,
    val wayPointList: List<LatLng>?,
    val routeId: String?,
) {
    /** A point of the route in degrees. */
    data class LatLng(
        val lat: Double,
        val lng: Double,
    )
}
