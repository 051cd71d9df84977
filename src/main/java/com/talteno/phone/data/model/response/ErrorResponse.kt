package com.talteno.phone.data.model.response

/**
 * The body of a failed server call: its code and text.
 */
class ErrorResponse(
    val code: Int = 0,
    val msg: String? = null,
)
