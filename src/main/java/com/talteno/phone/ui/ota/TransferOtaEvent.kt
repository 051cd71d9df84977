/*
 * Side effects that TransferOtaViewModel posts to TransferOtaFragment, which branches on
 * Status.status to advance, offer a retry, or finish.
 */
package com.talteno.phone.ui.ota

sealed class TransferOtaEvent {
    /**
     * status: 0 installed, 1 install failed, 2 check passed, 3 check failed, 4 install timed out,
     * 5 glasses connected (message is their BLE name), 6 connect or scan failed. code is the error
     * code, 0 on success.
     */
    data class Status(val status: Int, val code: Int, val message: String?) : TransferOtaEvent()
}
