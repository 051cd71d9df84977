package com.talteno.phone.data.model.response.roadbook

/**
 * The recommended road books.
 */
data class RoadBookList(
    val list: List<RoadBook>?,
)
