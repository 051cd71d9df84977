package com.talteno.phone.data.model.request

/**
 * Deletes the media with these ids on the server.
 */
data class RemoveEsRequest(
    val esIds: List<String>,
)
