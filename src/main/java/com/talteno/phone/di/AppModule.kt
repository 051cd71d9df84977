/*
 * Singleton-scoped Hilt module that supplies the app's private SharedPreferences file and a
 * long-lived CoroutineScope on the default dispatcher, tagged ApiQualifier.
 */
package com.talteno.phone.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

@Module
@InstallIn(SingletonComponent::class)
class AppModule {

    @Singleton
    @Provides
    fun provideSharedPreferences(application: Application): SharedPreferences {
        return application.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)
    }

    @Singleton
    @Provides
    @ApiQualifier
    fun provideCoroutineScope(@DefaultDispatcher defaultDispatcher: CoroutineDispatcher): CoroutineScope {
        // The SupervisorJob keeps one failed child coroutine from cancelling its siblings or the
        // scope itself.
        return CoroutineScope(SupervisorJob() + defaultDispatcher)
    }

    companion object {
        /**
         * NetworkModule opens this same file directly by name.
         */
        const val PREF_NAME = "lawk_prefer"
    }
}
