package com.talteno.phone.data.model.response

/**
 * One best record: the sport record it comes from and its distance, steps, altitude climbed and
 * duration in seconds.
 */
data class BestRecord(
    val sportId: String?,
    val distance: String?,
    val stepNumber: String?,
    val altitudeRising: String?,
    val duration: Long?,
)
