/*
 * Binds Dispatchers.Default, IO and Main to CoroutineDispatcher under their qualifiers for the
 * whole app.
 */
package com.talteno.phone.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The coroutine dispatchers the app's scopes and repositories run on (SingletonComponentImpl's
 * builder calls it CoroutinesModule).
 */
@Module
@InstallIn(SingletonComponent::class)
object DispatcherModule {

    @DefaultDispatcher
    @Provides
    fun provideDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    @IoDispatcher
    @Provides
    fun provideIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    @MainDispatcher
    @Provides
    fun provideMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    /**
     * This is the unqualified binding: a plain CoroutineDispatcher injection gets Unconfined,
     * which runs on the caller's thread until the first suspension.
     */
    @Provides
    fun provideUnconfinedDispatcher(): CoroutineDispatcher = Dispatchers.Unconfined
}
