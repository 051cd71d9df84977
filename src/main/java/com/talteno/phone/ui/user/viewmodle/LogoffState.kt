package com.talteno.phone.ui.user.viewmodle

import com.talteno.phone.data.model.UserInfo

/**
 * The user screens' state (UserViewModel and LogoffViewModel): the logged-in user and the step the
 * SMS code has reached (status: 0 none, 1 a code was sent, 2 the code was checked).
 */
data class LogoffState(
    val status: Int = 0,
    val userInfo: UserInfo? = null,
)
