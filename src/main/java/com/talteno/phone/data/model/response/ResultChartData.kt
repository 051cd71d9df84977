package com.talteno.phone.data.model.response

/**
 * One sample of a sport record's charts: its time into the sport in seconds and the heart rate,
 * pace (seconds per kilometre), altitude in metres, speed in km/h and cadence at that time.
 */
data class ResultChartData(
    val duration: Long,
    val heart: Int?,
    val distribution_speed: Long,
    val altitude: Double,
    val speed: Double,
    val cadence: Int,
)
