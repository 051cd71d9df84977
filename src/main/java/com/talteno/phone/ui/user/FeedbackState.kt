package com.talteno.phone.ui.user

import com.talteno.phone.data.model.response.FeedbackConfig

/**
 * State of the feedback screens: the issue kinds from the server (feedbackConfigData) and whether
 * they have arrived (reqData).
 */
data class FeedbackState(
    val feedbackConfigData: List<FeedbackConfig.IssueType>? = null,
    val reqData: Boolean = false,
)
