/*
 * Orbit reducer that returns a copy of the LogoffState with userInfo cleared to null.
 */
package com.talteno.phone.ui.user.viewmodle

import org.orbitmvi.orbit.syntax.IntentContext

object ClearUserInfoReducer : (IntentContext<LogoffState>) -> LogoffState {
    override fun invoke(reduce: IntentContext<LogoffState>): LogoffState {
        return reduce.state.copy(userInfo = null)
    }
}
