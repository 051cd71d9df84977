/*
 * Dagger factory for AppApi. Each get asks the Retrofit provider for an instance and passes it to
 * NetworkModule.provideHomeRepo. checkNotNullFromProvides throws if that call returns null. The
 * static provideApi does the same without needing a factory instance.
 */
package com.talteno.phone.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import api.AppApi;
import retrofit2.Retrofit;

@DaggerGenerated
public final class ApiFactory implements Factory<AppApi> {
  private final Provider<Retrofit> retrofitProvider;

  public ApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AppApi get() {
    return provideApi(retrofitProvider.get());
  }

  public static ApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new ApiFactory(retrofitProvider);
  }

  public static AppApi provideApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideHomeRepo(retrofit));
  }
}
