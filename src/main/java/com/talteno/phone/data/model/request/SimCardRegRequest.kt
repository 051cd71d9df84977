package com.talteno.phone.data.model.request

/**
 * Registers the SIM card of the glasses with this id.
 */
data class SimCardRegRequest(
    val glassId: String,
)
