package com.talteno.phone.data.model.response

/**
 * The sports home page's summary: the distance of all sports (km), their time (seconds) and
 * their count.
 */
data class SportsHomeData(
    val totalDistance: String? = null,
    val totalDuration: Long = 0,
    val totalCount: Int = 0,
)
