/*
 * Handles a login tap by posting a message effect first, then setting the already-logged-in error
 * through LoggedInReducer.
 */
package com.talteno.phone.ui.main.viewmodel

import com.talteno.phone.ui.main.MainViewState
import com.talteno.phone.ui.main.SettingsEffect
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<MainViewState, SettingsEffect>.loginIntent() {
    postSideEffect(SettingsEffect.ShowMessage("点击了登录"))

    with(LoggedInReducer) { reduce() }

}
