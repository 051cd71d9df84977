/*
 * Creates SportsBestRecordViewModel objects with the SportsApi they depend on. The factory wraps a
 * Provider<SportsApi>, and each get() asks it for a SportsApi before building a new view model.
 * Whether two view models share one SportsApi therefore depends on the provider.
 */
package com.talteno.phone.ui.sports.viewmodel;

import api.SportsApi;
import dagger.internal.Factory;
import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class SportsBestRecordViewModel_Factory implements Factory<SportsBestRecordViewModel> {
  /**
   * Kept as a Provider rather than a SportsApi, so the dependency is resolved at each get() call,
   * not when the factory is built.
   */
  private final Provider<SportsApi> provider;

  public SportsBestRecordViewModel_Factory(Provider<SportsApi> provider) {
    this.provider = provider;
  }

  @Override
  public SportsBestRecordViewModel get() {
    return newInstance(provider.get());
  }

  /**
   * This factory carries state, so each call returns a new factory instead of a shared one.
   */
  public static SportsBestRecordViewModel_Factory create(Provider<SportsApi> provider) {
    return new SportsBestRecordViewModel_Factory(provider);
  }

  public static SportsBestRecordViewModel newInstance(SportsApi sportsApi) {
    return new SportsBestRecordViewModel(sportsApi);
  }
}
