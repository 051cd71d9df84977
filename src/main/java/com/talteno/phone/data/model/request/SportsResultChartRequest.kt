package com.talteno.phone.data.model.request

/**
 * Asks for the charts of one sport record, by its id or else by its start time: the kind of data
 * and the sampling value.
 */
data class SportsResultChartRequest(
    val dataType: String,
    val id: String?,
    val startTime: String?,
    val value: Long,
)
