/*
 * Turns the Bluetooth reply to the API-host request into a user message. Each outcome launches a
 * coroutine through model.launchSafely, which posts the success or failure message through the
 * stored orbit syntax.
 */
package com.talteno.phone.ui.main.viewmodel

import com.talteno.phone.base.launchSafely
import com.talteno.phone.data.bluetooth.BluetoothCallback
import com.talteno.phone.ui.main.SettingsState
import com.talteno.phone.ui.main.SettingsEffect
import org.orbitmvi.orbit.syntax.Syntax

class SetApiHostCallback(
    private val model: SettingsViewModel,
    private val state: Syntax<SettingsState, SettingsEffect>
) : BluetoothCallback<Any> {
    override fun onError(code: Int, msg: String?) {
        model.launchSafely({
            SetApiHostOnFailLambda(state)(this)
        })
    }

    fun handleSuccess(result: Int) {
        model.launchSafely({
            SetApiHostOnSuccessLambda(state)(this)
        })
    }

    override fun onSuccess(result: Any) {
        // The reply is cast to Number, so a non-numeric result throws ClassCastException here.
        handleSuccess((result as Number).toInt())
    }
}
