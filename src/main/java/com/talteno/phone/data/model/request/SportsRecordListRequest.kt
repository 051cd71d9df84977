package com.talteno.phone.data.model.request

/**
 * Asks for one page (pageNum from 1) of the sport records, newest first: of one sport mode when
 * sportMode is set, and ending between startTime and endTime (milliseconds) when they are set.
 */
data class SportsRecordListRequest(
    val pageNum: Int,
    val pageSize: Int,
    val sportMode: String? = null,
    val startTime: Long? = null,
    val endTime: Long? = null,
)
