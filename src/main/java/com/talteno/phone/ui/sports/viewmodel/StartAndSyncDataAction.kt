/*
 * Reduces the sports state to event type 4, setting sportsTime to the given start time.
 */
package com.talteno.phone.ui.sports.viewmodel

import app.status.SportsFragmentState
import com.talteno.phone.ui.CommonSideEffect
import org.orbitmvi.orbit.syntax.Syntax

suspend fun Syntax<SportsFragmentState, CommonSideEffect>.startAndSyncDataAction(startTime: Long) {
    reduce { state.copy(eventType = 4, sportsTime = startTime) }
}
