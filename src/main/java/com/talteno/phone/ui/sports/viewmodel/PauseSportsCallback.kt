/*
 * Handles the Bluetooth reply to a pause request. On success it records the new status on the
 * model and then reduces the state from it. On error it logs the details and shows a failure
 * message.
 */
package com.talteno.phone.ui.sports.viewmodel

import com.talteno.phone.base.launchSafely
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.Syntax
import app.status.SportsFragmentState
import com.talteno.phone.base.BaseViewModel2
import com.talteno.phone.data.bluetooth.BluetoothCallback
import com.talteno.phone.ui.CommonSideEffect

internal class PauseSportsCallback(
    val model: SportsViewModel,
    val syntax: Syntax<SportsFragmentState, CommonSideEffect>
) : BluetoothCallback<Int> {
    /**
     * 暂停成功更新运动状态
     */
    override fun onSuccess(data: Int) {
        // PauseStateReducer reads model.currentStatus() when the reduce runs, so the status is
        // updated before that coroutine is launched.
        model.updateSportsStatus("PAUSE")
        model.launchSafely({
            syntax.pauseSuccessPost(model)
        })
    }

    override fun onError(code: Int, msg: String?) {
        model.logDebug("pauseSports onFail code = $code,  msg = $msg")
        model.viewModelScope.launch {
            syntax.pauseFailedPost()
        }
    }
}
