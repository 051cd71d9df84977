package com.talteno.phone.data.model.request

/**
 * Binds glasses to the account, or confirms a pending bind: the glasses' id and SIM numbers, their
 * name and address, and for the confirmation the pairing token and whether to bind (true) or not.
 * Fields left null are not sent.
 */
data class BindDevicesRequest(
    val glassId: String? = null,
    val msisdn: String? = null,
    val iccId: String? = null,
    val imsi: String? = null,
    val glassName: String? = null,
    val macAddress: String? = null,
    val pairToken: String? = null,
    val flag: Boolean? = null,
)
