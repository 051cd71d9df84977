/*
 * Dagger factory for Retrofit. Each get pulls an Application, an OkHttpClient and a Moshi from
 * their providers and passes them, in that order, to NetworkModule.provideRetrofit.
 * checkNotNullFromProvides turns a null result into an exception.
 */
package com.talteno.phone.di;

import android.app.Application;

import com.squareup.moshi.Moshi;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@DaggerGenerated
public final class RetrofitFactory implements Factory<Retrofit> {
  private final Provider<Application> applicationProvider;

  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Moshi> moshiProvider;

  public RetrofitFactory(Provider<Application> applicationProvider,
      Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
    this.applicationProvider = applicationProvider;
    this.clientProvider = clientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // All three providers are called on every get, so the client and Moshi behind each Retrofit
    // are shared only if their providers are scoped to return the same object.
    return provideRetrofit(applicationProvider.get(), clientProvider.get(), moshiProvider.get());
  }

  public static RetrofitFactory create(Provider<Application> applicationProvider,
      Provider<OkHttpClient> clientProvider, Provider<Moshi> moshiProvider) {
    return new RetrofitFactory(applicationProvider, clientProvider, moshiProvider);
  }

  public static Retrofit provideRetrofit(Application application, OkHttpClient client,
      Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRetrofit(application, client, moshi));
  }
}
