/*
 * Shows the route-plan-failed message as a ShowMessage side effect; no reduce is run, so every
 * field of the current state is kept.
 */
package com.talteno.phone.ui.sports.viewmodel

import app.status.SportsFragmentState
import com.talteno.phone.R
import com.talteno.phone.ui.CommonSideEffect
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun BikingRouteErrorFallbackEffect(
    syntax: Syntax<SportsFragmentState, CommonSideEffect>,
) {
    syntax.postSideEffect(
        CommonSideEffect.ShowMessage(R.string.sports_route_plan_failed)
    )
}
