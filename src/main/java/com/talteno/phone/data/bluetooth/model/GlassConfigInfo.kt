package com.talteno.phone.data.bluetooth.model

/**
 * The glasses' settings as they report them; power is the battery level in percent, null when not
 * reported. The glasses settings pages read the device fields after it: the advertised name, the
 * firmware version, the version of the glasses' app, IMEI, MAC, scene mode and serial number.
 */
data class GlassConfigInfo(
    val power: Int?,
    val deviceName: String? = null,
    val version: String? = null,
    val appVersion: String? = null,
    val imei: String? = null,
    val mac: String? = null,
    val mode: String? = null,
    val sn: String? = null,
)
