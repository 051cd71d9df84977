package com.talteno.phone.ui.sports.viewmodel

import app.status.SportsFragmentState
import com.talteno.phone.ui.CommonSideEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Bound to one syntax at construction, unlike the jobs that run as its extension.
 */
class BleConnectedJob(private val syntax : SimpleSyntax<SportsFragmentState, CommonSideEffect>) {
    suspend operator fun invoke() {
        syntax.reduce(ConnectedStateReducer)
    }
}
