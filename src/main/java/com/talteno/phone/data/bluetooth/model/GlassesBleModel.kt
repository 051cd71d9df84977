package com.talteno.phone.data.bluetooth.model

import android.bluetooth.BluetoothDevice

/**
 * One pair of glasses found by a scan: its advertised name, its address, the platform device and
 * the scan record it advertised (empty for a classic device).
 */
class GlassesBleModel(
    val name: String,
    val mac: String,
    val device: BluetoothDevice,
    val scanRecord: ByteArray?,
)
