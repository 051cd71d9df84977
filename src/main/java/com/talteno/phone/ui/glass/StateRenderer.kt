/*
 * Passes each settings state it receives to the fragment's render method as a suspending callback.
 */
package com.talteno.phone.ui.glass

import com.talteno.phone.ui.glass.viewmodel.GlassesSettingState

internal class StateRenderer(
    private val receiver: GlassesSettingsMainFragment,
) : suspend (GlassesSettingState) -> Unit {
    override suspend fun invoke(p1: GlassesSettingState) {
        receiver.render(p1)
    }
}
