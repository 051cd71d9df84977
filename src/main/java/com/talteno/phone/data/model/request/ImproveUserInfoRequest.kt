package com.talteno.phone.data.model.request

/**
 * Changes the user's profile: the avatar's url, the user name, the gender (Gender's id), the age,
 * height (cm), weight (kg) and region. Fields left null are not changed.
 */
data class ImproveUserInfoRequest(
    var avatar: String? = null,
    val userName: String? = null,
    val gender: String? = null,
    val age: Int? = null,
    val height: Int? = null,
    val weight: Int? = null,
    val province: String? = null,
    val city: String? = null,
)
