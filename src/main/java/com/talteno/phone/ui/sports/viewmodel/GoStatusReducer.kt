/*
 * Reducer that copies the current sports state with sportsStatus 5 and countDownStr "GO"; all
 * other fields keep their current values.
 */
package com.talteno.phone.ui.sports.viewmodel

import app.status.SportsFragmentState
import org.orbitmvi.orbit.syntax.IntentContext

object GoStatusReducer : (IntentContext<SportsFragmentState>) -> SportsFragmentState {
    override fun invoke(scope: IntentContext<SportsFragmentState>): SportsFragmentState = scope.state.copy(
        sportsStatus = 5,
        countDownStr = "GO",
    )
}
