/*
 * Qualifier annotation that tells apart same-typed bindings; kept in class files only.
 */
package com.talteno.phone.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.BINARY)
annotation class ApiQualifier
