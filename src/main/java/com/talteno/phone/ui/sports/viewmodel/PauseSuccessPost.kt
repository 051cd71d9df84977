/*
 * After a successful pause, replaces the screen state through PauseStateReducer;
 * PauseSportsCallback calls it inside a launched coroutine.
 */
package com.talteno.phone.ui.sports.viewmodel

import org.orbitmvi.orbit.syntax.Syntax
import app.status.SportsFragmentState
import com.talteno.phone.ui.CommonSideEffect

/**
 * 暂停 成功
 */
internal suspend fun Syntax<SportsFragmentState, CommonSideEffect>.pauseSuccessPost(
    model: SportsViewModel
) {
    reduce(PauseStateReducer(model))
}
