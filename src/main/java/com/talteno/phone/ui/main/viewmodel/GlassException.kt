package com.talteno.phone.ui.main.viewmodel

/**
 * A failure reported by the glasses while reading their data.
 */
class GlassException(message: String?) : Exception(message)
