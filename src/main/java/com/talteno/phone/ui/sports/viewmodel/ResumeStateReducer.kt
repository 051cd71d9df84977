/*
 * Reduce step for a successful resume: copies the state with the model's current status and
 * eventType 3, as the pause reducer does.
 */
package com.talteno.phone.ui.sports.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext
import app.status.SportsFragmentState

internal class ResumeStateReducer(
    val model: SportsViewModel
) : (IntentContext<SportsFragmentState>) -> SportsFragmentState {
    /**
     * 继续 成功
     */
    override fun invoke(reduceScope: IntentContext<SportsFragmentState>) = with(reduceScope) {
        state.copy(status = model.currentStatus(), eventType = 3)
    }
}
