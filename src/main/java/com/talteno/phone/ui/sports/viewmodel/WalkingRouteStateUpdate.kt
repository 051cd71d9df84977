package com.talteno.phone.ui.sports.viewmodel

import org.orbitmvi.orbit.syntax.Syntax
import app.status.SportsFragmentState
import com.talteno.phone.ui.CommonSideEffect

/**
 * 步行路线规划 成功
 */
internal suspend fun Syntax<SportsFragmentState, CommonSideEffect>.walkingRouteStateUpdate(
    model: SportsViewModel
) {
    // State is reduced through WalkingRouteStatusReducer, which reads the status from the model
    // when the reduce runs.
    reduce(WalkingRouteStatusReducer(model))
}
