/*
 * Process-wide facade over one BluetoothHelper, so every caller shares the same helper and its
 * state. It only forwards the two hotspot operations. The companion's constants name the command
 * pair for those requests.
 */
package com.talteno.phone.data.bluetooth

import androidx.fragment.app.Fragment

/**
 * The glasses' Wi-Fi hotspot: asks the glasses over BLE to open it, then joins it from the phone
 * (BluetoothHelper does both), or asks them to close it.
 */
class GlassesWifiManager private constructor() {

    /**
     * Created once, along with the single instance, so it lives for the whole process.
     */
    private val helper = BluetoothHelper()

    /**
     * The glasses open their hotspot and answer its ssid and password; the phone then asks for
     * permissions, turns Wi-Fi on, scans for the ssid and connects. view hears each step.
     */
    fun startAndConnectAp(fragment: Fragment, view: BluetoothHelper.ApConnectionView) {
        helper.startAndConnectAp(fragment, view)
    }

    fun closeHotspot(callback: BluetoothCallback<Int>) {
        helper.closeHotspot(callback)
    }

    /**
     * Its object is initialised on first access, which happens when the companion sets instance.
     */
    private object Holder {
        val holder = GlassesWifiManager()
    }

    companion object {
        /** The glasses' hotspot commands: module 5, child 0 opens it, child 1 closes it. */
        const val COMMAND_AP = 5
        const val CHILD_START_AP = 0
        const val CHILD_CLOSE_AP = 1

        @JvmStatic
        val instance: GlassesWifiManager = Holder.holder
    }
}
