package com.talteno.phone.data.bluetooth.model

import com.google.gson.annotations.SerializedName

/**
 * The glasses' settings as they report them; power is the battery level in percent, null when not
 * reported. The glasses settings pages read the device fields after it: the advertised name, the
 * firmware version, the version of the glasses' app, IMEI, MAC, scene mode and serial number; and
 * the current values of the settings they change (brightness 2/5, auto brightness 2/4, volume 2/3,
 * video length 2/16), under the keys those commands send, null until one has been set.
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
    @SerializedName("brightness_value") val brightness: Int? = null,
    @SerializedName("auto_brightness") val autoBrightness: Int? = null,
    @SerializedName("volume_value") val volume: Int? = null,
    @SerializedName("camera_duration") val videoDuration: Int? = null,
)
