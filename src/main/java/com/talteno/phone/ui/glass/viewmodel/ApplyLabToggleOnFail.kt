/*
 * Inverts the lab flag in state by reducing once with ToggleLabReducer.
 */
package com.talteno.phone.ui.glass.viewmodel

import com.talteno.phone.ui.CommonSideEffect
import org.orbitmvi.orbit.syntax.Syntax

suspend fun Syntax<GlassesSettingState, CommonSideEffect>.applyLabToggleOnFail() {
    reduce(ToggleLabReducer)
}
