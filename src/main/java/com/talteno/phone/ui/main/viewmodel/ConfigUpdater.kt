package com.talteno.phone.ui.main.viewmodel

import com.talteno.phone.data.bluetooth.model.GlassConfigInfo
import com.talteno.phone.ui.main.MainViewState
import com.talteno.phone.ui.main.SettingsEffect
import kotlinx.coroutines.CoroutineScope
import org.orbitmvi.orbit.syntax.Syntax

/**
 * The coroutine ConfigCallback launches with the glasses' config: it applies the config (connect
 * state and battery) to the home state through applyGlassConfig.
 */
internal fun ConfigUpdater(
    syntax: Syntax<MainViewState, SettingsEffect>,
    info: GlassConfigInfo,
): suspend CoroutineScope.() -> Unit = {
    syntax.applyGlassConfig(info)
}
