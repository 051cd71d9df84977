/*
 * Posts a one-off ShowMessage side effect carrying the route-plan-failed string, so the user sees
 * the failure while the screen state stays unchanged.
 */
package com.talteno.phone.ui.sports.viewmodel

import app.status.SportsFragmentState
import com.talteno.phone.R
import com.talteno.phone.ui.CommonSideEffect
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun BikingRouteErrorEffect(
    syntax: Syntax<SportsFragmentState, CommonSideEffect>,
) {
    syntax.postSideEffect(
        CommonSideEffect.ShowMessage(R.string.sports_route_plan_failed)
    )
}
