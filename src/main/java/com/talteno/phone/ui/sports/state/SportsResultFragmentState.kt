package com.talteno.phone.ui.sports.state

import com.talteno.phone.data.model.response.SportsRecord

/** The sport record the result screen shows, null until loaded. */
data class SportsResultFragmentState(
    val data: SportsRecord? = null,
)
