package com.talteno.phone.data.model.request

/**
 * A third-party (WeChat) account to bind to the logged-in user: the platform and the profile the
 * platform returned.
 */
data class ThirdPlatformParams(
    val platform: String,
    val screenName: String,
    val openId: String,
    val unionId: String,
    val gender: String,
    val iconUrl: String,
    val country: String,
    val province: String,
    val city: String,
)
