/*
 * Reports a failed pause to the user by posting a one-off message side effect and leaves the state
 * unchanged.
 */
package com.talteno.phone.ui.sports.viewmodel

import org.orbitmvi.orbit.syntax.Syntax
import app.status.SportsFragmentState
import com.talteno.phone.R
import com.talteno.phone.ui.CommonSideEffect

/**
 * 暂停 失败
 */
internal suspend fun Syntax<SportsFragmentState, CommonSideEffect>.pauseFailedPost() {
    postSideEffect(CommonSideEffect.ShowMessage(R.string.sports_operation_failure))
}
