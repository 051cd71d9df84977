package com.talteno.phone.ui.sports.viewmodel

import app.status.SportsFragmentState
import com.talteno.phone.R
import com.talteno.phone.ui.CommonSideEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect

internal suspend fun BikingRouteRetryErrorEffect(
    syntax: SimpleSyntax<SportsFragmentState, CommonSideEffect>,
) {
    // A failed retry reuses the route-planning failure message, and state does not change.
    syntax.postSideEffect(
        CommonSideEffect.ShowMessage(R.string.sports_route_plan_failed)
    )
}
