package com.talteno.phone.ui.sports.viewmodel

import app.status.SportsFragmentState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Same status 5 as SetStatusTextReducer, but the text is fixed to "GO".
 */
object GoStatusReducer : (SimpleContext<SportsFragmentState>) -> SportsFragmentState {
    override fun invoke(scope: SimpleContext<SportsFragmentState>): SportsFragmentState = scope.state.copy(
        sportsStatus = 5,
        statusText = "GO",
    )
}
