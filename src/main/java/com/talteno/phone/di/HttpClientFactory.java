/*
 * Dagger factory for OkHttpClient. Each get pulls a logging interceptor and a LocalStorage from
 * their providers and passes both, in that order, to NetworkModule.provideOkHttpClient, and a null
 * result throws.
 */
package com.talteno.phone.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.network.LocalStorage;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@DaggerGenerated
public final class HttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

  private final Provider<LocalStorage> storageProvider;

  public HttpClientFactory(Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<LocalStorage> storageProvider) {
    this.loggingInterceptorProvider = loggingInterceptorProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public OkHttpClient get() {
    // Both providers are queried on every call, so whether the client shares one interceptor or
    // one storage instance depends on how those providers are scoped.
    return provideOkHttpClient(loggingInterceptorProvider.get(), storageProvider.get());
  }

  public static HttpClientFactory create(
      Provider<HttpLoggingInterceptor> loggingInterceptorProvider,
      Provider<LocalStorage> storageProvider) {
    return new HttpClientFactory(loggingInterceptorProvider, storageProvider);
  }

  public static OkHttpClient provideOkHttpClient(HttpLoggingInterceptor loggingInterceptor,
      LocalStorage storage) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideOkHttpClient(loggingInterceptor, storage));
  }
}
