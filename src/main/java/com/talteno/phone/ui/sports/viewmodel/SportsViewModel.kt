package com.talteno.phone.ui.sports.viewmodel

import androidx.lifecycle.viewModelScope
import app.status.SportsFragmentState
import com.talteno.phone.R
import com.talteno.phone.base.launchSafely
import com.talteno.phone.data.bluetooth.BluetoothCallback
import com.talteno.phone.data.bluetooth.SportBleManager
import com.talteno.phone.ui.CommonSideEffect
import kotlinx.coroutines.launch
import org.orbitmvi.orbit.syntax.Syntax

class SportsViewModel  {



    class StartSportsWithNavigationAction(
        private val lat: String,
        private val lng: String,
        private val model: SportsViewModel
    ) {

        suspend operator fun invoke(reduce: Syntax<SportsFragmentState, CommonSideEffect>) {
            // Joined as "lat,lng", e.g. "31.2" and "121.5" give "31.2,121.5".
            val latLng = "$lat,$lng"
            SportBleManager.instance.startSports(model.sportsType, latLng = latLng, callback = object : BluetoothCallback<Int> {
                override fun onError(code: Int, msg: String?) {
                   model.logDebug("SportsViewModel startSports onFail code = $code,  msg = $msg")
                    // postSideEffect suspends, so the callback launches it in viewModelScope.
                    model.viewModelScope.launch {
                        reduce.postSideEffect(CommonSideEffect.ShowMessage(R.string.sports_operation_failure))
                    }
                }

                override fun onSuccess(data: Int) {
                    // The start time is zeroed and the timer started only when no session was
                    // known; any other prior status keeps the running timer and its start time.
                    if(model.currentStatus() == "UNKNOWN"){
                        model.setStartTime(0L)
                        model.setTimerRunning( true)
                    }
                    // The status is set before the reduce so that the copied state reads
                    // "STARTED".
                    model.setStatus( "STARTED")
                    model.launchSafely({
                        reduce.reduce {
                            state.copy(
                                eventType = 3,
                                status = model.currentStatus(),
                            )
                        }
                    })
                }

            })
    }}

    class StopNavigationCallback(private val model : SportsViewModel, private val reduce: Syntax<SportsFragmentState, CommonSideEffect>) : BluetoothCallback<Int> {
        override fun onError(code: Int, msg: String?) {
            this.model.logDebug("stopNavigation onFail code = $code,  msg = $msg")
            // The timer stops on failure as well as on success, so a failed stop never leaves it
            // running.
            this.model.stopTimer()
            this.model.viewModelScope.launch {
                reduce.postSideEffect(CommonSideEffect.ShowMessage(R.string.sports_operation_failure))
            }
        }

        override fun onSuccess(data: Int) {
            this.model.stopTimer()
            this.model.logDebug("stopNavigation onSuccess")
            this.model.launchSafely({
                reduce.reduce {
                    state.copy(
                        eventType = 8,
                    )
                }
            })
        }

    }
}
