/*
 * Builds SportsResultViewModel objects with a SportsApi drawn from the held provider. Each get()
 * requests a SportsApi and constructs a new view model through newInstance.
 */
package com.talteno.phone.ui.sports.viewmodel;

import api.SportsApi;
import dagger.internal.Factory;
import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class SportsResultViewModel_Factory implements Factory<SportsResultViewModel> {
  /**
   * Supplies the SportsApi lazily, once per get() call.
   */
  private final Provider<SportsApi> provider;

  public SportsResultViewModel_Factory(Provider<SportsApi> provider) {
    this.provider = provider;
  }

  @Override
  public SportsResultViewModel get() {
    return newInstance(provider.get());
  }

  /**
   * Returns a new factory around the provider on every call.
   */
  public static SportsResultViewModel_Factory create(Provider<SportsApi> provider) {
    return new SportsResultViewModel_Factory(provider);
  }

  public static SportsResultViewModel newInstance(SportsApi sportsApi) {
    return new SportsResultViewModel(sportsApi);
  }
}
