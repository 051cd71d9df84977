package com.talteno.phone.ui.main

import android.net.wifi.ScanResult

/**
 * The settings screen's state (SettingsViewModel): the logged-in name, the account, the OTA
 * switches, the scene mode and toast state sent to the glasses, the registered SIM's device id
 * and the last scan result of the glasses' hotspot.
 */
data class SettingsState(
    val name: String? = null,
    val accountId: String? = null,
    val otaEnabled: Boolean = false,
    val otaTesting: Boolean = false,
    val sceneMode: String? = null,
    val toast: Int = 0,
    val snNumber: String? = null,
    val scanResult: ScanResult? = null,
)
