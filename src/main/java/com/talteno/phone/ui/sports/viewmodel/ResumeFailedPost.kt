package com.talteno.phone.ui.sports.viewmodel

import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.postSideEffect
import app.status.SportsFragmentState
import com.talteno.phone.R
import com.talteno.phone.ui.CommonSideEffect

/**
 * 继续 失败
 */
internal suspend fun SimpleSyntax<SportsFragmentState, CommonSideEffect>.resumeFailedPost() {
    postSideEffect(CommonSideEffect.ShowMessage(R.string.sports_operation_failure))
}
