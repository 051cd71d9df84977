package com.talteno.phone.data.model.request

/**
 * Changes the user's profile: the avatar's url, the user name and the gender (Gender's id). Fields
 * left null are not changed.
 */
data class ImproveUserInfoRequest(
    var avatar: String? = null,
    val userName: String? = null,
    val gender: String? = null,
)
