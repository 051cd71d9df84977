/*
 * Starts the BLE service if needed, then either leaves the token on the model until the service is
 * up or starts a scan. ScanListener turns scan callbacks into side effects on the captured Orbit
 * syntax: a started search posts BindFailure with code 100, a stopped or canceled one posts code
 * 101, and each found device runs DeviceFoundCoroutine. Every callback posts through
 * model.launchSafely because postSideEffect suspends.
 */
package com.talteno.phone.ui.connect.viewmodel

import android.app.Application
import com.talteno.phone.base.launchSafely
import com.talteno.phone.data.bluetooth.model.GlassesBleModel
import com.talteno.phone.data.bluetooth.servcie.BleService2
import org.orbitmvi.orbit.syntax.Syntax

class ScanBleEffect(
    private val application: Application,
    private val model: ConnectViewModel,
    private val token: String
) {

    suspend operator fun Syntax<ConnectMainState, ConnectEvent>.invoke() {
        if (!BleService2.instance.isStarted()) {
            BleService2.instance.start(application)
        }
        // Checked again after the first start: if the service still is not started, the model
        // keeps the token and listens for state changes before start is tried again.
        if (!(BleService2.instance.isStarted())) {
            // Service not bound yet: hand over the token and bind first
            model.savePendingToken(token)
            BleService2.instance.addStateListener(model)
            BleService2.instance.start(application)

        } else {
            // Passing this gives the listener the Orbit syntax, so it can still post side effects
            // after invoke returns.
            BleService2.instance.startScan(ScanListener(model, this))
        }
    }

    class ScanListener(
        private val model: ConnectViewModel,
        private val state: Syntax<ConnectMainState, ConnectEvent>,
    ) : BleService2.SearchCallback {
        override fun onSearchCanceled() {
            model.logDebug("ConnectViewModel onSearchCanceled")
            model.launchSafely({
                model.logDebug("ConnectViewModel postSideEffect SCAN_END")
                state.postSideEffect(ConnectEvent.BindFailure(101, null, 101))
            })
        }

        override fun onSearchStopped() {
            model.logDebug("ConnectViewModel onSearchStopped")
            model.launchSafely({
                model.logDebug("ConnectViewModel postSideEffect SCAN_END")
                state.postSideEffect(ConnectEvent.BindFailure(101, null, 101))
            })
        }

        override fun onSearchStarted() {
            model.launchSafely({
                state.postSideEffect(ConnectEvent.BindFailure(100, null, 100))
            })
        }

        override fun onDeviceFound(glassesBleModel: GlassesBleModel) {
            model.launchSafely { DeviceFoundCoroutine(glassesBleModel, model, state)() }
        }
    }
}
