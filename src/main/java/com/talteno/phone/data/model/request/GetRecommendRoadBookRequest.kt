package com.talteno.phone.data.model.request

/**
 * Asks for the recommended road books, nearest first when the phone's position (lat, lng) is sent.
 */
data class GetRecommendRoadBookRequest(
    val lat: Double? = null,
    val lng: Double? = null,
)
