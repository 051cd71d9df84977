/*
 * Builds a new SportsFragmentState with event type 1 and the given mode, ignoring the current
 * state.
 */
package com.talteno.phone.ui.sports.viewmodel

import app.status.SportsFragmentState
import org.orbitmvi.orbit.syntax.IntentContext

class ReplaceStateReducer(val mode: Int) : (IntentContext<SportsFragmentState>) -> SportsFragmentState {
    /**
     * The scope is never read, so every other field takes its constructor default.
     */
    override fun invoke(scope: IntentContext<SportsFragmentState>): SportsFragmentState =
        SportsFragmentState(
            eventType = 1,
            mode = mode,
        )
}
