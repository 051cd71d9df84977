/*
 * Passes data to startSports on the shared VirtualHumanManager instance, and NewUserBleCallback
 * only logs the result.
 */
package com.talteno.phone.ui.main.viewmodel

import com.talteno.phone.data.bluetooth.VirtualHumanManager

internal fun NewUserStepCoroutine(
    data: String,
    SettingsViewModel: SettingsViewModel
) {
    val virtualHumanBleClient: VirtualHumanManager = VirtualHumanManager.instance
    virtualHumanBleClient.startSports(data, NewUserBleCallback(SettingsViewModel))
}
