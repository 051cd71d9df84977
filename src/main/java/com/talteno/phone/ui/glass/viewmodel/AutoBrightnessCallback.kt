/*
 * Turns the Bluetooth result of an auto-brightness request into UI feedback. The callback methods
 * are not suspend functions, so each one launches a coroutine on the view model before calling the
 * receiver's feedback function.
 */
package com.talteno.phone.ui.glass.viewmodel

import com.talteno.phone.base.launchSafely
import com.talteno.phone.data.bluetooth.BluetoothCallback
import com.talteno.phone.ui.CommonSideEffect
import org.orbitmvi.orbit.syntax.Syntax

class AutoBrightnessCallback(
    private val model: GlassesSettingViewModel,
    private val receiver: Syntax<GlassesSettingState, CommonSideEffect>
) : BluetoothCallback<Int> {
    /**
     * The code and message are ignored, so every error gets the same failure feedback.
     */
    override fun onError(code: Int, msg: String?) {
        model.launchSafely {
            receiver.showAutoBrightnessFailure()
        }
    }

    /**
     * The returned data value is not used.
     */
    override fun onSuccess(data: Int) {
        model.launchSafely {
            receiver.showAutoBrightnessSuccess()
        }
    }
}
