package com.talteno.phone.ui.sports.viewmodel

import app.status.SportsFragmentState
import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class BikingRouteStateReducer(
    private val model: SportsViewModel,
) : (SimpleContext<SportsFragmentState>) -> SportsFragmentState {

    override fun invoke(context: SimpleContext<SportsFragmentState>): SportsFragmentState {
        // Clearing the walking list leaves only biking lines in state, and eventType matches
        // WalkingRouteStateReducer.
        return context.state.copy(
            eventType = 9,
            walkingRouteLineList = null,
            bikingRouteLineList = model.bikingRouteLines()
        )
    }
}
