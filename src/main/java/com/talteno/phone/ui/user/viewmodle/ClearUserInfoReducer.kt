package com.talteno.phone.ui.user.viewmodle

import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Stateless, so one shared instance serves every reduce; only userInfo is reset, other state
 * fields are kept.
 */
object ClearUserInfoReducer : (SimpleContext<LogoffState>) -> LogoffState {
    override fun invoke(reduce: SimpleContext<LogoffState>): LogoffState {
        return reduce.state.copy(userInfo = null)
    }
}
