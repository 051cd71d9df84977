/*
 * Shows the sports operation-failure message; being suspending, it posts the side effect directly
 * without launching a coroutine.
 */
package com.talteno.phone.ui.sports.viewmodel

import app.status.SportsFragmentState
import com.talteno.phone.R
import com.talteno.phone.ui.CommonSideEffect
import org.orbitmvi.orbit.syntax.Syntax

suspend fun Syntax<SportsFragmentState, CommonSideEffect>.startSportsWithNavigationFailureAction() {
    postSideEffect(CommonSideEffect.ShowMessage(R.string.sports_operation_failure))
}
