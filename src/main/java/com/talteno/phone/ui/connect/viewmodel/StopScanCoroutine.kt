/*
 * Stops the shared BLE service's device scan when invoked.
 */
package com.talteno.phone.ui.connect.viewmodel

import com.talteno.phone.data.bluetooth.servcie.BleService2

class StopScanCoroutine {
    operator fun invoke() {
        BleService2.instance.stopScan()
    }
}
