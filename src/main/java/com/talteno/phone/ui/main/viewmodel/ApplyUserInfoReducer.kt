/*
 * Copies the current Orbit state with stateType set to 1 and the given user info, after logging
 * the account id through the view model.
 */
package com.talteno.phone.ui.main.viewmodel

import com.talteno.phone.data.model.UserInfo
import org.orbitmvi.orbit.syntax.IntentContext

internal class ApplyUserInfoReducer(
    private val model: MyViewModel,
    private val info: UserInfo
) : (IntentContext<MyFragmentState>) -> MyFragmentState {
    override fun invoke(scope: IntentContext<MyFragmentState>): MyFragmentState {
        model.logDebug("账号：" + info.accountId)

        return scope.state.copy(
            stateType = 1, userInfo = info
        )
    }
}
