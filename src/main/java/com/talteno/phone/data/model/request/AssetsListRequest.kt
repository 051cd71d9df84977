package com.talteno.phone.data.model.request

/**
 * One page (from 1) of the media the glasses uploaded.
 */
data class AssetsListRequest(
    val pageNum: Int,
    val pageSize: Int,
)
