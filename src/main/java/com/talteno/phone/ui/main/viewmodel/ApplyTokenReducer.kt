/*
 * Copies the current Orbit state with stateType set to 2 and the token from the check-code
 * response; other fields keep their values.
 */
package com.talteno.phone.ui.main.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext

internal class ApplyTokenReducer(
    private val response: UmengCheckCodeResponse
) : (IntentContext<MyFragmentState>) -> MyFragmentState {
    override fun invoke(scope: IntentContext<MyFragmentState>): MyFragmentState {
        return scope.state.copy(
            stateType = 2, umengToken = response.data.token
        )
    }
}
