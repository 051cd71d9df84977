/*
 * Reports a failed route plan by posting a route-plan failure message as a one-off side effect;
 * the state stays unchanged.
 */
package com.talteno.phone.ui.sports.viewmodel

import org.orbitmvi.orbit.syntax.Syntax
import app.status.SportsFragmentState
import com.talteno.phone.R
import com.talteno.phone.ui.CommonSideEffect

/**
 * 规划路线 失败
 */
internal suspend fun Syntax<SportsFragmentState, CommonSideEffect>.routePlanFailedPost() {
    postSideEffect(CommonSideEffect.ShowMessage(R.string.sports_route_plan_failed))
}
