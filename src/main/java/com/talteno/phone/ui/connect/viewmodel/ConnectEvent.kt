/*
 * One-off messages from the connect view model to the search page, sealed so a when over them can
 * cover both kinds.
 */
package com.talteno.phone.ui.connect.viewmodel

/**
 * What the connect view model tells the search page once: a toast, or a step of the scan and bind
 * flow. BindFailure carries every step, told apart by code as SearchGlassesFragment reads it: 100
 * scan started, 101 scan ended, 104 still bonding, 105 connected, 106 bound (errorCode 1 when the
 * glasses replaced a former user), -103 / -105 / -106 bond, connect or bind failed (errorCode the
 * failing call's code, message its text).
 */
sealed class ConnectEvent {
    data class ConnectToast(val message: String?) : ConnectEvent()

    /**
     * errorCode is an Int here, while the result page's argument takes it as a String.
     */
    data class BindFailure(val code: Int, val message: String?, val errorCode: Int) : ConnectEvent()
}
