/*
 * Turns the Bluetooth result of a low-power-mode request into user feedback, with success and
 * error each launching their own notifier through the view model.
 */
package com.talteno.phone.ui.glass.viewmodel

import com.talteno.phone.base.launchSafely
import com.talteno.phone.data.bluetooth.BluetoothCallback
import com.talteno.phone.ui.CommonSideEffect
import org.orbitmvi.orbit.syntax.Syntax

class LowPowerResultCallback(
    private val viewModel: GlassesSettingViewModel,
    private val receiver: Syntax<GlassesSettingState, CommonSideEffect>,
) : BluetoothCallback<Int> {

    override fun onSuccess(result: Int) {
        viewModel.launchSafely { LowPowerSuccessNotifier(receiver).run() }
    }

    /**
     * errorCode and errorMsg go unread, so every error takes the same path.
     */
    override fun onError(errorCode: Int, errorMsg: String?) {
        viewModel.launchSafely { LowPowerFailureNotifier(viewModel, receiver).run() }
    }
}
