package com.talteno.phone.ui.main.viewmodel

import com.talteno.phone.data.model.UserInfo

/**
 * The account screens' state: the logged-in user and the one-key login token. stateType says
 * what last changed: 1 the user info, 2 the token (0 nothing yet).
 */
data class MyFragmentState(
    val stateType: Int = 0,
    val userInfo: UserInfo? = null,
    val umengToken: String? = null,
)
