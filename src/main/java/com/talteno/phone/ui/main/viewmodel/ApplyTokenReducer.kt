package com.talteno.phone.ui.main.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleContext

internal class ApplyTokenReducer(
    private val response: UmengCheckCodeResponse
) : (SimpleContext<MyFragmentState>) -> MyFragmentState {
    override fun invoke(scope: SimpleContext<MyFragmentState>): MyFragmentState {
        // Returns a copy with status 2 and the new token; other fields keep their values.
        return scope.state.copy(
            status = 2, token = response.data.token
        )
    }
}
