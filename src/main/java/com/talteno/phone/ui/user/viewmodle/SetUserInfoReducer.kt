package com.talteno.phone.ui.user.viewmodle

import com.talteno.phone.data.model.UserInfo
import org.orbitmvi.orbit.syntax.simple.SimpleContext

/**
 * Replaces only userInfo; every other LogoffState field is carried over by copy.
 */
internal class SetUserInfoReducer(private val info: UserInfo) : (SimpleContext<LogoffState>) -> LogoffState {
    override fun invoke(reduce: SimpleContext<LogoffState>): LogoffState {
        return reduce.state.copy(userInfo = info)
    }
}
