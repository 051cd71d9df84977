/*
 * Dagger factory for SharedPreferences. Each get takes an Application from its provider and calls
 * provideSharedPreferences on the stored AppModule instance. A null result throws through
 * checkNotNullFromProvides.
 */
package com.talteno.phone.di;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
  /**
   * The module instance is held for the factory's lifetime, so every get goes through the same
   * AppModule object.
   */
  private final AppModule module;

  private final Provider<Application> applicationProvider;

  public SharedPreferencesFactory(AppModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences(module, applicationProvider.get());
  }

  public static SharedPreferencesFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new SharedPreferencesFactory(module, applicationProvider);
  }

  public static SharedPreferences provideSharedPreferences(AppModule instance,
      Application application) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences(application));
  }
}
