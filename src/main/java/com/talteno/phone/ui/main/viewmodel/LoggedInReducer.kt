/*
 * Sets a fixed already-logged-in error message on the main view state and keeps every other field
 * through copy.
 */
package com.talteno.phone.ui.main.viewmodel

import com.talteno.phone.ui.main.MainViewState
import com.talteno.phone.ui.main.SettingsEffect
import org.orbitmvi.orbit.syntax.Syntax

object LoggedInReducer {

    suspend fun Syntax<MainViewState, SettingsEffect>.reduce() =
        reduce { state.copy(error = "账号已登录...") }

}
