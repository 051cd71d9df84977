package com.talteno.phone.ui.sports.viewmodel

import app.status.SportsFragmentState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Sets status 5 and the given text; copy carries every other field over unchanged.
 */
class SetStatusTextReducer(private val text: String) :
    (SimpleContext<SportsFragmentState>) -> SportsFragmentState {
    override fun invoke(scope: SimpleContext<SportsFragmentState>): SportsFragmentState = scope.state.copy(
        sportsStatus = 5,
        statusText = text,
    )
}
