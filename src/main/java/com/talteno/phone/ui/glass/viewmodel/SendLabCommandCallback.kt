/*
 * Carries a lab command's Bluetooth result back into the captured syntax. An error posts the
 * failure message and inverts the lab flag. A success posts the success message.
 */
package com.talteno.phone.ui.glass.viewmodel

import com.talteno.phone.base.launchSafely
import com.talteno.phone.data.bluetooth.BluetoothCallback
import com.talteno.phone.ui.CommonSideEffect
import org.orbitmvi.orbit.syntax.Syntax

class SendLabCommandCallback(
    private val model: GlassesSettingViewModel,
    private val syntax: Syntax<GlassesSettingState, CommonSideEffect>
) : BluetoothCallback<Int> {
    override fun onError(code: Int, msg: String?) {
        // Neither callback is a suspend function, so each hands its suspend work to
        // model.launchSafely.
        model.launchSafely {
            syntax.showFailureMessage(model)
        }
    }

    override fun onSuccess(data: Int) {
        model.launchSafely {
            syntax.showSuccessMessage()
        }
    }
}
