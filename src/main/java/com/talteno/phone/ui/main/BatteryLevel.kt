package com.talteno.phone.ui.main

/**
 * The glasses' battery as the home tab shows it, read from the glasses' config (power).
 */
data class BatteryLevel(
    val leftGlassPower: Int = 0,
)
