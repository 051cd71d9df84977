/*
 * Produces the next screen state with event type 9, the model's biking route lines filled in and
 * the walking route lines cleared.
 */
package com.talteno.phone.ui.sports.viewmodel

import app.status.SportsFragmentState
import org.orbitmvi.orbit.syntax.IntentContext

internal class BikingRouteStateReducer(
    private val model: SportsViewModel,
) : (IntentContext<SportsFragmentState>) -> SportsFragmentState {

    override fun invoke(context: IntentContext<SportsFragmentState>): SportsFragmentState {
        // copy keeps every other field, and nulling the walking list leaves only biking lines set.
        return context.state.copy(
            eventType = 9,
            walkingRouteLineList = null,
            bikingRouteLineList = model.bikingRouteLines()
        )
    }
}
