/*
 * Dagger factory for LocalStorage. Each get takes a Context from its provider and passes it to
 * NetworkModule.provideConnectivityInterceptor, whose result must be non-null or
 * checkNotNullFromProvides throws. The static method skips the provider when a Context is already
 * at hand.
 */
package com.talteno.phone.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.network.LocalStorage;

@DaggerGenerated
public final class LocalStorageFactory implements Factory<LocalStorage> {
  private final Provider<Context> contextProvider;

  public LocalStorageFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocalStorage get() {
    return provideLocalStorage(contextProvider.get());
  }

  public static LocalStorageFactory create(Provider<Context> contextProvider) {
    return new LocalStorageFactory(contextProvider);
  }

  public static LocalStorage provideLocalStorage(Context context) {
    return Preconditions.checkNotNullFromProvides(NetworkModule.INSTANCE.provideConnectivityInterceptor(context));
  }
}
