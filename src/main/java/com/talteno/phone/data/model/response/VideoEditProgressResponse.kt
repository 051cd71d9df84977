package com.talteno.phone.data.model.response

/**
 * A server-side video edit: its id, how far it has come (100 is done) and, once done, the edited
 * video's url.
 */
data class VideoEditProgressResponse(
    val esId: String?,
    val progress: Int,
    val url: String?,
)
