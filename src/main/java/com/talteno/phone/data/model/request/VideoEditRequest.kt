package com.talteno.phone.data.model.request

/**
 * Starts a server-side edit of a video: the record it belongs to (needed for "pov"), the kind of
 * edit and the video's path on the server.
 */
data class VideoEditRequest(
    val recordId: String?,
    val type: String,
    val fileRelatePath: String?,
)
