package com.talteno.phone.data.model.request

/**
 * A feedback to submit: the issue kind (its value), the user's description and contact, extra
 * details about the app and phone, the URLs of the uploaded photos and of the uploaded log archive
 * (empty when none was sent).
 */
data class SubmitFeedbackRequest(
    val type: String,
    val content: String,
    val contact: String,
    val extra: String,
    val imageUrls: List<String>,
    val logFileUrl: String,
)
