package com.talteno.phone.data.model.request

/**
 * A login: the token of the one-key or SMS check, the kind of token and, for an SMS check, the
 * mobile number.
 */
data class AuthParams(
    val token: String,
    val type: String? = null,
    val mobile: String? = null,
)
