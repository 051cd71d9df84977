/*
 * Single Kotlin object for a Bluetooth check that Java can call statically.
 */
package com.talteno.phone.data.bluetooth

import android.app.Activity
import android.bluetooth.BluetoothManager
import android.content.Context

object DataManager {
    /**
     * True when there is an activity to ask permissions from and the phone's Bluetooth is on, which
     * the hotspot flow needs to talk to the glasses.
     */
    @JvmStatic
    fun checkBTStatus(activity: Activity?): Boolean {
        // A null activity, service or adapter yields null, which == true turns into false.
        val manager = activity?.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?
        return manager?.adapter?.isEnabled == true
    }
}
