/*
 * Public duplicate of the private account reducer; it logs the account id and returns state with
 * userInfo replaced.
 */
package com.talteno.phone.ui.main.viewmodel

import com.talteno.phone.data.model.UserInfo
import org.orbitmvi.orbit.syntax.IntentContext

class AccountInfoReducerCopy(
    private val model: MyViewModel,
    private val info: UserInfo
) : (IntentContext<MyFragmentState>) -> MyFragmentState {
    override fun invoke(reduce: IntentContext<MyFragmentState>): MyFragmentState {
        model.logDebug("账号：${info.accountId}")
        // Reads reduce.state, so only userInfo changes.
        return reduce.state.copy(userInfo = info)
    }

}
