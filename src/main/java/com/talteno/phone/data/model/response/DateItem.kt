package com.talteno.phone.data.model.response

/**
 * A day header in the gallery list: the day in milliseconds and as shown.
 */
data class DateItem(
    val timestamp: Long,
    val date: String,
)
