/*
 * Qualifier marking the CoroutineDispatcher binding that AppModule's scope is built on.
 */
package com.talteno.phone.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class DefaultDispatcher
