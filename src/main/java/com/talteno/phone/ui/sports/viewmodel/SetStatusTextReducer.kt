/*
 * Works like GoStatusReducer but with text supplied by the caller: it copies the state with
 * sportsStatus 5 and countDownStr set to that text.
 */
package com.talteno.phone.ui.sports.viewmodel

import app.status.SportsFragmentState
import org.orbitmvi.orbit.syntax.IntentContext

class SetStatusTextReducer(private val text: String) :
    (IntentContext<SportsFragmentState>) -> SportsFragmentState {
    override fun invoke(scope: IntentContext<SportsFragmentState>): SportsFragmentState = scope.state.copy(
        sportsStatus = 5,
        countDownStr = text,
    )
}
