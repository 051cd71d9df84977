/*
 * Two reducers copy the sports screen state: one sets event type 9 with the model's walking route
 * lines and clears the biking lines, the other sets event type 3 and the model's current status.
 */
package com.talteno.phone.ui.sports.viewmodel

import app.status.SportsFragmentState
import org.orbitmvi.orbit.syntax.IntentContext

internal class WalkingRouteStateReducer(
    private val model: SportsViewModel,
) : (IntentContext<SportsFragmentState>) -> SportsFragmentState {

    override fun invoke(context: IntentContext<SportsFragmentState>): SportsFragmentState {
        return context.state.copy(
            eventType = 9,
            walkingRouteLineList = model.walkingRouteLines(),
            bikingRouteLineList = null
        )
    }
}

internal class WalkingRouteStatusReducer(
    val model: SportsViewModel
) : (IntentContext<SportsFragmentState>) -> SportsFragmentState {
    /**
     * 步行路线规划 成功
     */
    override fun invoke(reduceScope: IntentContext<SportsFragmentState>) = with(reduceScope) {
        // Route lists and all other fields carry over; only status and eventType change.
        state.copy(
            status = model.currentStatus(),
            eventType = 3
        )
    }
}
