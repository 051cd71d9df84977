package com.talteno.phone.ui.sports.viewmodel

import app.status.SportsFragmentState
import com.talteno.phone.R
import com.talteno.phone.ui.CommonSideEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun BikingRouteErrorEffect(
    syntax: SimpleSyntax<SportsFragmentState, CommonSideEffect>,
) {
    // Posts a message only; state, including any route lists already held, stays unchanged.
    syntax.postSideEffect(
        CommonSideEffect.ShowMessage(R.string.sports_route_plan_failed)
    )
}
