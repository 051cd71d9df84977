/*
 * Reducer that returns a copy of the current sports state with sportsStatus set to 2; every other
 * field carries over unchanged.
 */
package com.talteno.phone.ui.sports.viewmodel

import app.status.SportsFragmentState
import org.orbitmvi.orbit.syntax.IntentContext

object DisconnectedStateReducer : (IntentContext<SportsFragmentState>) -> SportsFragmentState {
    override fun invoke(scope: IntentContext<SportsFragmentState>): SportsFragmentState {
        return scope.state.copy(
            sportsStatus = 2,
        )
    }
}
