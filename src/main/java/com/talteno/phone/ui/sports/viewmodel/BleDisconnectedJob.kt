/*
 * Wraps an Orbit intent syntax so that invoking it reduces the sports state with
 * DisconnectedStateReducer.
 */
package com.talteno.phone.ui.sports.viewmodel

import app.status.SportsFragmentState
import com.talteno.phone.ui.CommonSideEffect
import org.orbitmvi.orbit.syntax.Syntax

class BleDisconnectedJob(
    private val syntax: Syntax<SportsFragmentState, CommonSideEffect>
) {
    suspend operator fun invoke() {
        syntax.reduce(DisconnectedStateReducer)
    }
}
