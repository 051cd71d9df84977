package com.talteno.phone.ui.main.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal object ResetStateReducer : (SimpleContext<MyFragmentState>) -> MyFragmentState {
    override fun invoke(scope: SimpleContext<MyFragmentState>): MyFragmentState {
        // Clears only userInfo; status and token keep their current values.
        return scope.state.copy(
            userInfo = null
        )
    }
}
