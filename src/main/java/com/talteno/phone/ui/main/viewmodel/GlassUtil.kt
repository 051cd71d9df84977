/*
 * Starts the BLE link to the bound glasses and reports the outcome through OnGlassConnectListener.
 * A glassId that does not match the bound glasses fails at once, without touching
 * BluetoothService2. Otherwise BleService2 scans, and the found or not-found result is passed on.
 */
package com.talteno.phone.ui.main.viewmodel

import com.talteno.phone.data.bluetooth.model.GlassesBleModel
import com.talteno.phone.data.bluetooth.servcie.BleService2
import com.talteno.phone.utils.AppConfig

/**
 * Connects bound glasses from the home tab.
 */
object GlassUtil {
    /**
     * Scans for the bound glasses with this glassId (by their bleName) and connects them over BLE;
     * glasses that are not the bound ones are reported as disconnected with a GlassException.
     */
    fun connectGlass(glassId: String, listener: OnGlassConnectListener) {
        // Example: bound "G1" and asked for "G2" gives onDisconnected with a GlassException, and
        // no scan is started.
        if (AppConfig.getBoundGlasses()?.glassId != glassId) {
            listener.onDisconnected(GlassException("glasses $glassId are not bound"))
            return
        }
        BleService2.instance.connect("home", object : BleService2.ConnectCallback {
            // The found device is handed to the listener as connected.
            override fun onDeviceFound(device: GlassesBleModel) = listener.onGlassConnected(device)

            // Not found reports disconnected with no exception, unlike the not-bound case.
            override fun onNotFound() = listener.onDisconnected(null)
        }, 0)
    }
}
