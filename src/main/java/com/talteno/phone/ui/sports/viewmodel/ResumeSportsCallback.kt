/*
 * Handles the result of a Bluetooth request to resume sports. On failure it logs and runs
 * resumeFailedPost through the Orbit syntax. On success it marks the status STARTED, reduces state
 * with ResumeStateReducer, then starts the timer.
 */
package com.talteno.phone.ui.sports.viewmodel

import app.status.SportsFragmentState
import androidx.lifecycle.viewModelScope
import com.talteno.phone.base.launchSafely
import com.talteno.phone.data.bluetooth.BluetoothCallback
import com.talteno.phone.ui.CommonSideEffect
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.Syntax

class ResumeSportsCallback(
    private val viewModel: SportsViewModel,
    private val syntax: Syntax<SportsFragmentState, CommonSideEffect>,
) : BluetoothCallback<Int> {

    override fun onError(code: Int, msg: String?) {
        viewModel.logDebug("resumeSports onFail code = $code,  msg = $msg")
        // onError is not suspending, so a coroutine is launched to call the suspending
        // resumeFailedPost.
        viewModel.viewModelScope.launch {
            syntax.resumeFailedPost()
        }
    }

    override fun onSuccess(data: Int) {
        viewModel.logDebug("resumeSports onSuccess")
        viewModel.updateSportsStatus("STARTED")
        viewModel.launchSafely {
            syntax.reduce {
                ResumeStateReducer(viewModel).invoke(this)
            }
        }
        viewModel.startTimer()
    }
}
