/*
 * Builds the singleton network stack: one Moshi with custom adapters, an OkHttpClient with
 * timeouts and a chain of interceptors, and a Retrofit that combines both and creates each API
 * interface. The base URL is resolved once, when Retrofit is first built, from a saved preference
 * or else from remote config.
 */
package com.talteno.phone.di

import adapter.BigDecimalAdapter
import adapter.LocalDateAdapter
import adapter.OffsetDateTimeAdapter
import android.app.Application
import android.content.Context
import android.os.Build
import api.AppApi
import api.RoadBookApi
import api.SportsApi
import api.ActivityDependencies.UserApi
import com.talteno.phone.LawkApplication
import com.slack.eithernet.ApiResultCallAdapterFactory
import com.slack.eithernet.ApiResultConverterFactory
import com.squareup.moshi.Moshi
import com.squareup.moshi.addAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import app.config.RemoteConfig
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.math.BigDecimal
import java.time.LocalDate
import java.time.OffsetDateTime
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import app.network.LocalStorage
import app.network.LoggingInterceptor
import app.network.SignInterceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    /**
     * Seconds, applied separately to connect, read and write, so each phase may take up to 15 s.
     */
    private const val DEFAULT_TIMEOUT = 15L

    @Provides
    @Singleton
    fun provideRetrofit(
        application: Application,
        okHttpClient: OkHttpClient,
        moshi: Moshi
    ): Retrofit {
        val sharedPreferences =
            application.getSharedPreferences(AppModule.PREF_NAME, Context.MODE_PRIVATE)
        val savedUrl = sharedPreferences.getString("base_url", "")
        // An unset or empty base_url in the shared preferences file falls back to the
        // remote-config host.
        val baseUrl = if (savedUrl.isNullOrEmpty()) RemoteConfig.getApiHost() else savedUrl
        LawkApplication.setBaseUrl(baseUrl)
        // Converter order matters: the ApiResult converter is registered before Moshi so it gets
        // the first try at ApiResult bodies. validateEagerly checks every service method when
        // create is called, not on first use.
        return Retrofit.Builder()
            .addConverterFactory(ApiResultConverterFactory)
            .addCallAdapterFactory(ApiResultCallAdapterFactory)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .validateEagerly(true)
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .build()
    }

    @Singleton
    @Provides
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            // At level NONE nothing is logged, so the header redactions below only matter if the
            // level is raised.
            level = HttpLoggingInterceptor.Level.NONE
            redactHeader("Cookie")
            redactHeader("Authorization")
            redactHeader("Sign")
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    @Provides
    @Singleton
    fun provideMoshi(): Moshi {
        return Moshi.Builder().apply {
            addAdapter<BigDecimal>(BigDecimalAdapter)
            // Adapters for java.time types are added only on API 26 and up, where those classes
            // exist.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                addAdapter<OffsetDateTime>(OffsetDateTimeAdapter)
                addAdapter<LocalDate>(LocalDateAdapter)
            }
            // Added last so the custom type adapters above take precedence over the reflective
            // Kotlin class adapter.
            addLast(KotlinJsonAdapterFactory())
        }.build()
    }

    @Singleton
    @Provides
    fun provideOkHttpClient(
        httpLoggingInterceptor: HttpLoggingInterceptor,
        connectivityInterceptor: LocalStorage
    ): OkHttpClient {
        // Application interceptors run in the order added: LocalStorage (built below from the
        // application context), then SignInterceptor, then LoggingInterceptor. Only after them
        // does the request reach the network-level HttpLoggingInterceptor.
        return OkHttpClient.Builder()
            .connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            .readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            .writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS)
            .addNetworkInterceptor(httpLoggingInterceptor)
            .addInterceptor(connectivityInterceptor)
            .addInterceptor(SignInterceptor())
            .addInterceptor(LoggingInterceptor())
            .build()
    }

    @Provides
    @Singleton
    fun provideHomeRepo(retrofit: Retrofit): AppApi {
        return retrofit.create(AppApi::class.java)
    }

    @Provides
    @Singleton
    fun provideUserApi(retrofit: Retrofit): UserApi {
        return retrofit.create(UserApi::class.java)
    }

    @Provides
    @Singleton
    fun provideRoadBookApi(retrofit: Retrofit): RoadBookApi {
        return retrofit.create(RoadBookApi::class.java)
    }

    @Provides
    @Singleton
    fun provideSportsRepo(retrofit: Retrofit): SportsApi {
        return retrofit.create(SportsApi::class.java)
    }

    @Singleton
    @Provides
    fun provideConnectivityInterceptor(
        @ApplicationContext context: Context
    ): LocalStorage {
        return LocalStorage(context)
    }
}
