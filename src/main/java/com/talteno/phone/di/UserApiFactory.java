/*
 * Dagger factory for RoadBookApi. Each get fetches a Retrofit from its provider and passes it to
 * NetworkModule.provideRoadBookApi, and checkNotNullFromProvides throws on a null result. The
 * static method serves callers that already hold a Retrofit.
 */
package com.talteno.phone.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import api.RoadBookApi;
import retrofit2.Retrofit;

@DaggerGenerated
public final class UserApiFactory implements Factory<RoadBookApi> {
  private final Provider<Retrofit> retrofitProvider;

  public UserApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public RoadBookApi get() {
    return provideUserApi(retrofitProvider.get());
  }

  public static UserApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new UserApiFactory(retrofitProvider);
  }

  public static RoadBookApi provideUserApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideRoadBookApi(retrofit));
  }
}
