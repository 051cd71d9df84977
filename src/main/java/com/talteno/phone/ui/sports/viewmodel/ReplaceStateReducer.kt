package com.talteno.phone.ui.sports.viewmodel

import app.status.SportsFragmentState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * The current state is dropped: only eventType 1 and the given mode are set, and every other field
 * takes its constructor default.
 */
class ReplaceStateReducer(val mode: Int) : (SimpleContext<SportsFragmentState>) -> SportsFragmentState {
    override fun invoke(scope: SimpleContext<SportsFragmentState>): SportsFragmentState =
        SportsFragmentState(
            eventType = 1,
            mode = mode,
        )
}
