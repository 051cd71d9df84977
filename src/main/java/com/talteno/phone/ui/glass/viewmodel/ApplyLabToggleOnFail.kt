package com.talteno.phone.ui.glass.viewmodel

import com.talteno.phone.ui.CommonSideEffect
import org.orbitmvi.orbit.syntax.simple.SimpleSyntax
import org.orbitmvi.orbit.syntax.simple.reduce

/**
 * Inverts labEnabled again, so two calls leave the flag where it started.
 */
suspend fun SimpleSyntax<GlassesSettingState, CommonSideEffect>.applyLabToggleOnFail() {
    reduce(ToggleLabReducer)
}
