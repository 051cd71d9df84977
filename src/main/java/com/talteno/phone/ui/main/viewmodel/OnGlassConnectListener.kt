/*
 * Defines the callback through which a glasses connection attempt reports its result, with
 * GlassDevice as the name the success path gives the BLE model.
 */
package com.talteno.phone.ui.main.viewmodel

import com.talteno.phone.data.bluetooth.model.GlassesBleModel

/** The glasses as GlassUtil reports them once connected: the scanned BLE device. */
typealias GlassDevice = GlassesBleModel

/**
 * The outcome of GlassUtil.connectGlass: exactly one method is called.
 */
interface OnGlassConnectListener {
    fun onGlassConnected(glassDevice: GlassDevice)

    /** The glasses were not found or the link failed; error says why, or is null. */
    fun onDisconnected(error: Exception?)
}
