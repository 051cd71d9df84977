package com.talteno.phone.data.model.request

/**
 * Asks for the newest app version; the server answers from the client headers.
 */
class AppUpgradeRequest
