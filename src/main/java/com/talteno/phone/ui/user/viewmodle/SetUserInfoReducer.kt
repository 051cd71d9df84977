/*
 * Orbit reducer that returns a copy of the LogoffState whose userInfo is the captured info,
 * keeping all other fields.
 */
package com.talteno.phone.ui.user.viewmodle

import com.talteno.phone.data.model.UserInfo
import org.orbitmvi.orbit.syntax.IntentContext

internal class SetUserInfoReducer(private val info: UserInfo) : (IntentContext<LogoffState>) -> LogoffState {
    override fun invoke(reduce: IntentContext<LogoffState>): LogoffState {
        return reduce.state.copy(userInfo = info)
    }
}
