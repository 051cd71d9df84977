package com.talteno.phone.data.model.request

/**
 * A feedback to submit.
 */
class SubmitFeedbackRequest
