/*
 * Turns the reply to a Bluetooth scene-mode request into a settings-screen side effect, using the
 * Orbit syntax captured when the request was sent.
 */
package com.talteno.phone.ui.main.viewmodel

import com.talteno.phone.base.launchSafely
import com.talteno.phone.data.bluetooth.BluetoothCallback
import com.talteno.phone.ui.main.SettingsEffect
import com.talteno.phone.ui.main.SettingsState
import org.orbitmvi.orbit.syntax.Syntax

class SceneModeCallback(
    private val model: SettingsViewModel,
    private val syntax: Syntax<SettingsState, SettingsEffect>
) : BluetoothCallback<Int> {
    /**
     * Callbacks are plain functions, so the suspend action runs inside model.launchSafely.
     */
    override fun onSuccess(result: Int) {
        model.launchSafely { SceneModeSuccessAction(syntax)() }
    }

    override fun onError(errorCode: Int, description: String?) {
        model.launchSafely { SetSceneModeFailLambda(syntax)(this) }
    }
}
