package com.talteno.phone.ui.sports.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext
import app.status.SportsFragmentState

/**
 * Copies the current state with the model's status and eventType 3, leaving every other field
 * unchanged.
 */
internal class WalkingRouteStateReducer(
    val model: SportsViewModel
) : (IntentContext<SportsFragmentState>) -> SportsFragmentState {
    /**
     * 步行路线规划 成功
     */
    override fun invoke(reduceScope: IntentContext<SportsFragmentState>) = with(reduceScope) {
        // eventType 3 is the same value the pause and resume reducers set.
        state.copy(
            status = model.currentStatus(),
            eventType = 3
        )
    }
}
