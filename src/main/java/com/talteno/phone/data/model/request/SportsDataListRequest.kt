package com.talteno.phone.data.model.request

/**
 * Asks for sport statistics of one kind ("total", "heart", ...) per dimension (day, week, ...)
 * between two times in milliseconds.
 */
data class SportsDataListRequest(
    val dimension: String,
    val dataType: String,
    val startTime: Long,
    val endTime: Long,
)
