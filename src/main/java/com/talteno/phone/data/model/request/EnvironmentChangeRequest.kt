package com.talteno.phone.data.model.request

/**
 * Tells the server that these glasses move from one server environment ("product", "dev", "pre")
 * to another.
 */
data class EnvironmentChangeRequest(
    val glassId: String,
    val sourceEnvironment: String,
    val targetEnvironment: String,
)
