package com.talteno.phone.data.model.request

/**
 * Asks for the sport record that started at this time (milliseconds).
 */
data class GetSportsRecordByStartTimeRequest(
    val startTime: Long,
)
