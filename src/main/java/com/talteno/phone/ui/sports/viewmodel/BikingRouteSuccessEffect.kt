/*
 * Runs BikingRouteStateReducer through Orbit's reduce, so the state takes event type 9 and the
 * model's biking route lines.
 */
package com.talteno.phone.ui.sports.viewmodel

import app.status.SportsFragmentState
import com.talteno.phone.ui.CommonSideEffect
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun BikingRouteSuccessEffect(
    syntax: Syntax<SportsFragmentState, CommonSideEffect>,
    model: SportsViewModel,
) {
    syntax.reduce(
        BikingRouteStateReducer(model)
    )
}
