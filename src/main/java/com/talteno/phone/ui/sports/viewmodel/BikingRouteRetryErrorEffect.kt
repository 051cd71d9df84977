/*
 * Posts the route-plan-failed string as a ShowMessage side effect, leaving state untouched, so a
 * repeated failure shows the same message again.
 */
package com.talteno.phone.ui.sports.viewmodel

import app.status.SportsFragmentState
import com.talteno.phone.R
import com.talteno.phone.ui.CommonSideEffect
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun BikingRouteRetryErrorEffect(
    syntax: Syntax<SportsFragmentState, CommonSideEffect>,
) {
    syntax.postSideEffect(
        CommonSideEffect.ShowMessage(R.string.sports_route_plan_failed)
    )
}
