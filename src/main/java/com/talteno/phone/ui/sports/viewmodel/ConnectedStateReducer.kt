package com.talteno.phone.ui.sports.viewmodel

import app.status.SportsFragmentState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Changes only sportsStatus, to 2; copy keeps every other field unchanged.
 */
object ConnectedStateReducer : (SimpleContext<SportsFragmentState>) -> SportsFragmentState {
    override fun invoke(scope: SimpleContext<SportsFragmentState>): SportsFragmentState {
        return scope.state.copy(
            sportsStatus = 2,
        )
    }
}
