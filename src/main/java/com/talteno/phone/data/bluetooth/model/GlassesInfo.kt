package com.talteno.phone.data.bluetooth.model

/**
 * The identity the glasses report when asked before binding: their device id and the SIM card's
 * numbers.
 */
data class GlassesInfo(
    val deviceId: String,
    val msisdn: String?,
    val iccId: String?,
    val imsi: String?,
)
