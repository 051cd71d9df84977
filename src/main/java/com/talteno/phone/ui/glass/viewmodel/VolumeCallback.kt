package com.talteno.phone.ui.glass.viewmodel

import com.talteno.phone.base.launchSafely
import com.talteno.phone.data.bluetooth.BluetoothCallback
import com.talteno.phone.ui.CommonSideEffect
import org.orbitmvi.orbit.syntax.Syntax

class VolumeCallback(
    private val model: GlassesSettingViewModel,
    private val syntax: Syntax<GlassesSettingState2, CommonSideEffect>,
) : BluetoothCallback<Any> {
    override fun onSuccess(data: Any) {
        // Accepts any Number; non-Int values are truncated by toInt, e.g. 3.7 becomes 3.
        notifySuccess(((data as? Int) ?: (data as Number).toInt()))
    }

    override fun onError(code: Int, msg: String?) {
        // postSideEffect suspends, so it runs in a coroutine; code and msg are not shown.
        model.launchSafely({ OnFailBlock(syntax).execute() })
    }

    // The reported volume is not used; only a success message is shown.
    fun notifySuccess(value: Int) {
        model.launchSafely({ OnSuccessBlock(syntax).execute() })
    }
}
