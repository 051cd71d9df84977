/*
 * Provides a suspend Orbit handler with an empty body, so calling it changes no state and posts no
 * effect.
 */
package com.talteno.phone.ui.main.viewmodel

import com.talteno.phone.ui.main.SettingsEffect
import com.talteno.phone.ui.main.SettingsState
import org.orbitmvi.orbit.syntax.Syntax

suspend fun bleRequestCoroutine(
    syntax: Syntax<SettingsState, SettingsEffect>
) {
    // 不做任何处理
}
