package com.talteno.phone.data.model.response

/**
 * The answer to a login: the account (loginType "register" for a new one), its profile, the
 * glasses and third-party platforms bound to it, and its tokens. Times are milliseconds, except
 * gmtModified, which the server sends as "yyyy-MM-dd HH:mm:ss".
 */
data class LoginData(
    val accountId: String,
    val authenticationIdentity: String?,
    val mobile: String?,
    val avatar: String?,
    val userName: String?,
    val loginType: String?,
    val gender: String?,
    val email: String?,
    val height: Int?,
    val weight: Int?,
    val age: Int?,
    val province: String?,
    val city: String?,
    val country: String?,
    var gmtCreateTime: Long?,
    val gmtModified: String?,
    val boundedGlasses: List<String>?,
    val bindPlatforms: List<String>?,
    val accessToken: String,
    val refreshToken: String,
    val expiresIn: Long,
    val tokenType: String,
)
