package com.talteno.phone.data.model.response

/**
 * The details of one sport record: distance, calories, duration in seconds, top and average
 * speed, average pace in seconds per kilometre, steps, altitude climbed, and the route as a JSON
 * array of SportsPoint.
 */
data class SportsRecord(
    val distance: String?,
    val calorie: String?,
    val duration: Long,
    val maxSpeed: String?,
    val speed: String?,
    val avgPace: Long,
    val stepNumber: Int,
    val altitudeRising: String?,
    val sportLatLngs: String?,
)
