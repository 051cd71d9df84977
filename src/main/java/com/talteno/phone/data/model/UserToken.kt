package com.talteno.phone.data.model

/**
 * The login token pair; accessToken goes into the Authorization header.
 */
data class UserToken(
    val accessToken: String? = null,
    val refreshToken: String? = null,
    val expiresIn: Long? = null,
    val tokenType: String? = null
)
