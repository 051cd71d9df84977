package com.talteno.phone.data.model

/**
 * The logged-in user's profile as the app keeps it. Built from the login or user-info answer;
 * boundedGlasses are glass ids and bindPlatforms the third-party platforms bound to the account.
 */
data class UserInfo(
    val accountId: String? = null,
    val authenticationIdentity: String? = null,
    val mobile: String? = null,
    val avatar: String? = null,
    val userName: String? = null,
    val loginType: String? = null,
    val gender: String? = null,
    val email: String? = null,
    val height: Int? = null,
    val weight: Int? = null,
    val age: Int? = null,
    val province: String? = null,
    val city: String? = null,
    val country: String? = null,
    val gmtCreate: Long? = null,
    val gmtModified: Long? = null,
    val boundedGlasses: List<String>? = null,
    val bindPlatforms: List<String>? = null
)
