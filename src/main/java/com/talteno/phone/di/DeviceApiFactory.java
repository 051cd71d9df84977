/*
 * Dagger factory for SportsApi. Each get fetches a Retrofit from its provider and passes it to
 * NetworkModule.provideSportsRepo, and checkNotNullFromProvides throws if the result is null. The
 * static method does the same work for a caller that already holds a Retrofit.
 */
package com.talteno.phone.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import api.SportsApi;
import retrofit2.Retrofit;

@DaggerGenerated
public final class DeviceApiFactory implements Factory<SportsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public DeviceApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SportsApi get() {
    return provideDeviceApi(retrofitProvider.get());
  }

  public static DeviceApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new DeviceApiFactory(retrofitProvider);
  }

  public static SportsApi provideDeviceApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideSportsRepo(retrofit));
  }
}
