package com.talteno.phone.data.model.request

/**
 * Asks how far the edit with this id has come.
 */
data class VideoEditProgressRequest(
    val esId: String,
)
