/*
 * Applies a received glasses config to the Orbit container's state by passing the current state
 * through reduceGlassConfig inside reduce.
 */
package com.talteno.phone.ui.main.viewmodel

import com.talteno.phone.data.bluetooth.model.GlassConfigInfo
import com.talteno.phone.ui.main.SettingsEffect
import com.talteno.phone.ui.main.MainViewState
import org.orbitmvi.orbit.syntax.Syntax

internal suspend fun Syntax<MainViewState, SettingsEffect>.applyGlassConfig(
    info: GlassConfigInfo
) {
    reduce {
        state.reduceGlassConfig(info)
    }
}
