/*
 * Generic result listener for glasses requests, typed by what a successful answer carries;
 * BleBaseCallback and closeHotspot use it with Int.
 */
package com.talteno.phone.data.bluetooth

/**
 * The answer to one request sent to the glasses: exactly one of these methods is called.
 */
interface BluetoothCallback<T> {
    fun onSuccess(data: T)

    /**
     * code is the glasses' or the phone's error code (see BleErrorCode); message may be null.
     */
    fun onError(code: Int, message: String?)
}
