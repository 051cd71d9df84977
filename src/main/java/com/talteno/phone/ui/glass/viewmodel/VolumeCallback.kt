/*
 * Turns a volume result into a user message: each callback hands launchSafely on the view model a
 * suspending block, where OnSuccessBlock or OnFailBlock posts the side effect.
 */
package com.talteno.phone.ui.glass.viewmodel

import com.talteno.phone.base.launchSafely
import com.talteno.phone.data.bluetooth.BluetoothCallback
import com.talteno.phone.ui.CommonSideEffect
import org.orbitmvi.orbit.syntax.Syntax

class VolumeCallback(
    private val model: GlassesSettingViewModel,
    private val syntax: Syntax<GlassesSettingState, CommonSideEffect>,
) : BluetoothCallback<Int> {
    override fun onSuccess(data: Int) {
        notifySuccess(data)
    }

    override fun onError(code: Int, msg: String?) {
        // The code and msg are dropped, so every error shows the same failure message.
        model.launchSafely({ OnFailBlock(syntax).execute() })
    }

    // The reported volume is not used; only a success message is shown.
    fun notifySuccess(value: Int) {
        model.launchSafely({ OnSuccessBlock(syntax).execute() })
    }
}
