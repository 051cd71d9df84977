/*
 * Sends the scene mode through PhoneSettingSender with a SceneModeCallback holding the view model
 * and current Orbit syntax, so the later reply posts its message to this screen.
 */
package com.talteno.phone.ui.main.viewmodel

import com.talteno.phone.data.bluetooth.PhoneSettingSender
import com.talteno.phone.ui.main.SettingsEffect
import com.talteno.phone.ui.main.SettingsState
import org.orbitmvi.orbit.syntax.Syntax

class SceneModeUpdate(
    private val sceneMode: String,
    private val model: SettingsViewModel
) {
    suspend operator fun invoke(syntax: Syntax<SettingsState, SettingsEffect>) {
        PhoneSettingSender.instance.setSceneMode(sceneMode, SceneModeCallback(model, syntax))
    }
}
