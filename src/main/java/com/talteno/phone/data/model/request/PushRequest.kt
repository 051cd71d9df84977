package com.talteno.phone.data.model.request

/**
 * A message the server pushes on to the glasses: the glasses' serial and the skill path
 * ("/skill/app_open", "/skill/media_sync").
 */
data class PushRequest(
    val deviceSn: String?,
    val messageType: String,
)
