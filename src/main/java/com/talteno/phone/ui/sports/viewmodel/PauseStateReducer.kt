/*
 * Implements the reduce step used after a successful pause, as a function object over the intent
 * context.
 */
package com.talteno.phone.ui.sports.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext
import app.status.SportsFragmentState

internal class PauseStateReducer(
    val model: SportsViewModel
) : (IntentContext<SportsFragmentState>) -> SportsFragmentState {
    /**
     * 暂停 成功
     */
    override fun invoke(reduceScope: IntentContext<SportsFragmentState>) = with(reduceScope) {
        // All other fields are kept, and eventType is set to 3, the same value ResumeStateReducer
        // uses.
        state.copy(
            status = model.currentStatus(),
            eventType = 3
        )
    }
}
