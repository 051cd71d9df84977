/*
 * Reports a failed route plan by posting a ShowMessage side effect with the route-plan-failed
 * string, without touching the screen state.
 */
package com.talteno.phone.ui.sports.viewmodel

import app.status.SportsFragmentState
import com.talteno.phone.R
import com.talteno.phone.ui.CommonSideEffect
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun WalkingRouteErrorEffect(
    syntax: Syntax<SportsFragmentState, CommonSideEffect>,
) {
    syntax.postSideEffect(
        CommonSideEffect.ShowMessage(R.string.sports_route_plan_failed)
    )
}
