package com.talteno.phone.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

/**
 * Selects the dispatcher for blocking IO.
 */
@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class IoDispatcher
