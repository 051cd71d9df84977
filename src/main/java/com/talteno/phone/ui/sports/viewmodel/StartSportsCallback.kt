/*
 * Handles the result of a Bluetooth request to start sports. Failure is logged and shown as an
 * operation-failure message. Success marks the status STARTED, reduces state to event type 3 with
 * the view model's current status, resets startTime to zero and sets the timer running.
 */
package com.talteno.phone.ui.sports.viewmodel

import app.status.SportsFragmentState
import androidx.lifecycle.viewModelScope
import com.talteno.phone.R
import com.talteno.phone.base.launchSafely
import com.talteno.phone.data.bluetooth.BluetoothCallback
import com.talteno.phone.ui.CommonSideEffect
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.Syntax

class StartSportsCallback(
    private val viewModel: SportsViewModel,
    private val syntax: Syntax<SportsFragmentState, CommonSideEffect>,
) : BluetoothCallback<Int> {

    override fun onError(code: Int, msg: String?) {
        viewModel.logDebug("SportsViewModel startSports onFail code = $code,  msg = $msg")
        // onError is not suspending, so the side effect is posted from a launched coroutine.
        viewModel.viewModelScope.launch {
            syntax.postSideEffect(CommonSideEffect.ShowMessage(R.string.sports_operation_failure))
        }
    }

    override fun onSuccess(data: Int) {
        viewModel.updateSportsStatus("STARTED")
        viewModel.launchSafely {
            syntax.reduce {
                state.copy(
                    eventType = 3,
                    status = viewModel.currentStatus(),
                )
            }
        }
        viewModel.startTime = 0
        viewModel.setTimerRunning(true)
    }
}
