/*
 * Reduces the receiver syntax with GoStatusReducer; since invoke is an extension, callers need a
 * Syntax receiver in scope, as inside an Orbit intent block.
 */
package com.talteno.phone.ui.sports.viewmodel

import app.status.SportsFragmentState
import com.talteno.phone.ui.CommonSideEffect
import org.orbitmvi.orbit.syntax.Syntax

// Last countdown step: shows "GO".
internal class GoStatusJob {
    suspend operator fun Syntax<SportsFragmentState, CommonSideEffect>.invoke() {
        reduce { GoStatusReducer.invoke(this) }
    }
}
