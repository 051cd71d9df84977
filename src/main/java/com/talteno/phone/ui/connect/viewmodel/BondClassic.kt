/*
 * Starts bonding through BleService2 with the view model's bond callback; a false result from
 * createBond is only logged and nothing reaches the caller.
 */
package com.talteno.phone.ui.connect.viewmodel

import com.talteno.base.utils.LogUtils
import com.talteno.phone.data.bluetooth.model.GlassesBleModel
import com.talteno.phone.data.bluetooth.servcie.BleService2

internal fun bondClassic(device: GlassesBleModel, viewModel: ConnectViewModel) {
    val r = BleService2.instance.createBond(device.device, viewModel.getBondCallback(), 1, null)
    if (!r) {
        LogUtils.logError("start bondBle fail>>>${device.name}, classic name = ${device.mac}")
    }
}
