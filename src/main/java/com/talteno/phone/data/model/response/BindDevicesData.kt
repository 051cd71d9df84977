package com.talteno.phone.data.model.response

/**
 * The answer to a bind request: the token the glasses are sent for the account, the state of
 * their SIM card and its registration, and whether this phone binds them for the first time.
 */
data class BindDevicesData(
    val accessToken: String?,
    val simCardStatus: String?,
    val regStatus: String?,
    val selfReg: Boolean?,
    val phoneId: String?,
    val firstBind: Boolean?,
)
