package com.talteno.phone.data.bluetooth.model

/**
 * The glasses' settings as they report them; power is the battery level in percent, null when not
 * reported.
 */
data class GlassConfigInfo(
    val power: Int?,
)
