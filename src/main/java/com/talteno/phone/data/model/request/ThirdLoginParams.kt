package com.talteno.phone.data.model.request

/**
 * A login with a third-party (WeChat) account: the platform, the mobile number to bind (empty until
 * the user gives one) and the profile the platform returned.
 */
data class ThirdLoginParams(
    val platform: String,
    var mobile: String,
    val screenName: String,
    val openId: String,
    val unionId: String,
    val gender: String,
    val iconUrl: String,
    val country: String,
    val province: String,
    val city: String,
)
