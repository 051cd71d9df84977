package com.talteno.phone.ui.glass.viewmodel

import com.talteno.phone.data.bluetooth.model.GlassConfigInfo

/**
 * What the glasses settings screens show: the config the glasses last reported (null until they
 * answer), and the low-power and lab switches, which the failure paths flip back.
 */
data class GlassesSettingState(
    val glassConfigInfo: GlassConfigInfo? = null,
    val lowPowerEnabled: Boolean = false,
    val labEnabled: Boolean = false,
)
