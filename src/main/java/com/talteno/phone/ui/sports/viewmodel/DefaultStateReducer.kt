package com.talteno.phone.ui.sports.viewmodel

import app.status.SportsFragmentState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object DefaultStateReducer : (SimpleContext<SportsFragmentState>) -> SportsFragmentState {

    override fun invoke(context: SimpleContext<SportsFragmentState>): SportsFragmentState {
        // Builds a fresh state instead of copying, so every field except eventType takes its
        // constructor default.
        return SportsFragmentState(
            eventType = 7
        )
    }
}
