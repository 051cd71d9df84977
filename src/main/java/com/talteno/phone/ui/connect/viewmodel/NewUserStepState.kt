/*
 * Immutable state for the new-user steps.
 */
package com.talteno.phone.ui.connect.viewmodel

import com.talteno.phone.data.bluetooth.model.GlassConfigInfo

/**
 * The new-user steps' state: the glasses' settings as they last reported them, null until they
 * answer.
 */
data class NewUserStepState(
    val glassConfig: GlassConfigInfo? = null,
) {
    /**
     * Returns a copy with only the config replaced; the receiver itself never changes.
     */
    fun withGlassConfig(config: GlassConfigInfo): NewUserStepState = copy(glassConfig = config)
}
