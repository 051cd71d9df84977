/*
 * Discards the current state and builds a fresh one with event type 7, so every other field takes
 * its constructor default.
 */
package com.talteno.phone.ui.sports.viewmodel

import app.status.SportsFragmentState
import org.orbitmvi.orbit.syntax.IntentContext

internal object DefaultStateReducer : (IntentContext<SportsFragmentState>) -> SportsFragmentState {

    override fun invoke(context: IntentContext<SportsFragmentState>): SportsFragmentState {
        return SportsFragmentState(
            eventType = 7
        )
    }
}
