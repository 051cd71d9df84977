package com.talteno.phone.ui.glass

import com.talteno.phone.ui.glass.viewmodel.GlassState

internal class StateRenderer(
    private val receiver: GlassesSettingsMainFragment,
) : suspend (GlassState) -> Unit {
    override suspend fun invoke(p1: GlassState) {
        // Forwards each emitted state to the fragment. This keeps a strong reference to the
        // fragment.
        receiver.render(p1)
    }
}
