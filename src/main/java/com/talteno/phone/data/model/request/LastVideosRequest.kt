package com.talteno.phone.data.model.request

/**
 * One page (from 1) of the most recent videos.
 */
data class LastVideosRequest(
    val pageNum: Int,
    val pageSize: Int,
)
