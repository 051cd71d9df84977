package com.talteno.phone.data.model.request

/**
 * Asks for the recommended road books.
 */
class GetRecommendRoadBookRequest
