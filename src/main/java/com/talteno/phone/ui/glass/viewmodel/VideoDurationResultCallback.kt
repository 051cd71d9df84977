/*
 * Maps the Bluetooth outcome of a video-duration request to user feedback, launching the success
 * or failure notifier through the view model.
 */
package com.talteno.phone.ui.glass.viewmodel

import com.talteno.phone.base.launchSafely
import com.talteno.phone.data.bluetooth.BluetoothCallback
import com.talteno.phone.ui.CommonSideEffect
import org.orbitmvi.orbit.syntax.Syntax

class VideoDurationResultCallback(
    private val viewModel: GlassesSettingViewModel,
    private val receiver: Syntax<GlassesSettingState, CommonSideEffect>,
) : BluetoothCallback<Int> {

    override fun onSuccess(result: Int) {
        viewModel.launchSafely { VideoDurationSuccessNotifier(receiver).run() }
    }

    /**
     * The error code and message are not read, and the view model is used only to launch, not
     * passed to the notifier.
     */
    override fun onError(errorCode: Int, errorMsg: String?) {
        viewModel.launchSafely { VideoDurationFailureNotifier(receiver).run() }
    }
}
