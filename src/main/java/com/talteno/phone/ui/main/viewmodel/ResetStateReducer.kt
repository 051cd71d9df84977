/*
 * Clears the user info in the current Orbit state, leaving stateType and every other field as they
 * were.
 */
package com.talteno.phone.ui.main.viewmodel

import org.orbitmvi.orbit.syntax.IntentContext

internal object ResetStateReducer : (IntentContext<MyFragmentState>) -> MyFragmentState {
    override fun invoke(scope: IntentContext<MyFragmentState>): MyFragmentState {
        return scope.state.copy(
            userInfo = null
        )
    }
}
