package com.talteno.phone.ui.sports.viewmodel

import app.status.SportsFragmentState
import com.talteno.phone.ui.CommonSideEffect
import org.orbitmvi.orbit.syntax.Syntax

// Countdown step: puts the given text into the status field.
internal class ShowStatusTextJob(private val text: String) {
    /**
     * Runs as an extension on the intent's own syntax, so reduce acts on that intent's container.
     */
    suspend operator fun Syntax<SportsFragmentState, CommonSideEffect>.invoke() {
        reduce { SetStatusTextReducer(text).invoke(this) }
    }
}
