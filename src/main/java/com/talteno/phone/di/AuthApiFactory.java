/*
 * Dagger factory for UserApi. Each get fetches a Retrofit from its provider and hands it to
 * NetworkModule.provideUserApi, and a null result throws through checkNotNullFromProvides. The
 * static method can be called directly with a Retrofit of your own.
 */
package com.talteno.phone.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import api.ActivityDependencies.UserApi;
import retrofit2.Retrofit;

@DaggerGenerated
public final class AuthApiFactory implements Factory<UserApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AuthApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserApi get() {
    return provideAuthApi(retrofitProvider.get());
  }

  public static AuthApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AuthApiFactory(retrofitProvider);
  }

  public static UserApi provideAuthApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideUserApi(retrofit));
  }
}
