package com.talteno.phone.data.model.response

/**
 * The user's most steps in one day, and that day in milliseconds.
 */
data class MaxStepNumber(
    val stepNumber: Int,
    val dateTime: Long,
)
