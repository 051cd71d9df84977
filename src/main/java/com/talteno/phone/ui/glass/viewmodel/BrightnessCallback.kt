/*
 * Maps the Bluetooth result of a brightness request to a message side effect. The effects are
 * suspend functions and the callback methods are not, so each outcome is launched as a coroutine
 * on the view model.
 */
package com.talteno.phone.ui.glass.viewmodel

import com.talteno.phone.base.launchSafely
import com.talteno.phone.data.bluetooth.BluetoothCallback
import com.talteno.phone.ui.CommonSideEffect
import org.orbitmvi.orbit.syntax.Syntax

class BrightnessCallback(
    private val model: GlassesSettingViewModel,
    private val receiver: Syntax<GlassesSettingState, CommonSideEffect>
) : BluetoothCallback<Int> {
    /**
     * The code and message are dropped, so any failure shows the same operation_failed message.
     */
    override fun onError(code: Int, msg: String?) {
        model.launchSafely {
            BrightnessFailEffect(receiver).invoke()
        }
    }

    /**
     * The data value is ignored, and success is reported whatever its value.
     */
    override fun onSuccess(data: Int) {
        model.launchSafely {
            BrightnessSuccessEffect(receiver).invoke()
        }
    }
}
