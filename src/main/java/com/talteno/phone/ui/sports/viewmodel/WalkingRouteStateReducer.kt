package com.talteno.phone.ui.sports.viewmodel

import app.status.SportsFragmentState
import org.orbitmvi.orbit.syntax.IntentContext

internal class WalkingRouteStateReducer(
    private val model: SportsViewModel,
) : (IntentContext<SportsFragmentState>) -> SportsFragmentState {

    override fun invoke(context: IntentContext<SportsFragmentState>): SportsFragmentState {
        // Clearing the biking list leaves only walking lines in state, and eventType matches
        // BikingRouteStateReducer.
        return context.state.copy(
            eventType = 9,
            walkingRouteLineList = model.walkingRouteLines(),
            bikingRouteLineList = null
        )
    }
}
