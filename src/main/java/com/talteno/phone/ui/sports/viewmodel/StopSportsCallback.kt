/*
 * Handles the result of a Bluetooth stop-sports request for the sports view model. Success marks
 * the session COMPLETE and reduces to event type 3 with the refreshed status. Failures show a
 * message and then either move to event type 6 or reset the session.
 */
package com.talteno.phone.ui.sports.viewmodel

import com.talteno.phone.base.launchSafely
import androidx.lifecycle.viewModelScope
import app.status.SportsFragmentState
import com.talteno.phone.R
import com.talteno.phone.data.bluetooth.BluetoothCallback
import com.talteno.phone.data.bluetooth.model.RealtimeSportData
import com.talteno.phone.ui.CommonSideEffect
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.Syntax

/**
 * Posts side effects on the model's viewModelScope and reduces through launchSafely, so the UI
 * change lands after these callbacks return.
 */
class StopSportsCallback(
    val model: SportsViewModel,
    val syntax: Syntax<SportsFragmentState, CommonSideEffect>
) : BluetoothCallback<Int> {
    override fun onError(code: Int, msg: String?) {
        model.logDebug("stopSports state.startTime = ${syntax.state.startTime}, onFail code = $code,  msg = $msg")
        // Code 2 only flags the short-distance case and does not call resetSports, while every
        // other code resets.
        if (code == 2) {
            model.viewModelScope.launch { syntax.postSideEffect(CommonSideEffect.ShowMessage(R.string.sports_distance_too_short)) }
            model.launchSafely {
                syntax.reduce {
                    // event type 6 follows the "distance too short" failure
                    state.copy(
                        eventType = 6,
                    )
                }
            }
        } else {
            // The reset runs before the failure message is posted.
            model.resetSports()
            model.viewModelScope.launch { syntax.postSideEffect(CommonSideEffect.ShowMessage(R.string.sports_operation_failure)) }
        }
    }

    override fun onSuccess(data: Int) {
        model.logDebug("stopSports onSuccess  state.startTime = ${syntax.state.startTime}")
        // The status is updated before the reduce is launched, so the status copied below is read
        // after this change.
        model.updateSportsStatus("COMPLETE")

        model.launchSafely {
            syntax.reduce {
                state.copy(
                    eventType = 3,
                    status = model.currentStatus(),
                )
            }
        }
    }
}
