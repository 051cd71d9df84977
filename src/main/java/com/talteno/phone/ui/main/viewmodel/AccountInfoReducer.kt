/*
 * Orbit reducer: logs the account id, then returns the current state with userInfo replaced.
 */
package com.talteno.phone.ui.main.viewmodel

import com.talteno.phone.data.model.UserInfo
import org.orbitmvi.orbit.syntax.IntentContext

private class AccountInfoReducer(private val model: MyViewModel, private val info: UserInfo) : (IntentContext<MyFragmentState>) -> MyFragmentState {
    override fun invoke(reduce: IntentContext<MyFragmentState>): MyFragmentState {
        model.logDebug("账号：${info.accountId}")
        // copy keeps every other state field as it was.
        return reduce.state.copy(userInfo = info)
    }

}
