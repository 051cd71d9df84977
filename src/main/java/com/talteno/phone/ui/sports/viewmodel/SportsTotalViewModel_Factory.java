/*
 * Builds SportsTotalViewModel instances from a SportsApi. Each get() pulls a SportsApi from the
 * stored provider and constructs a new view model via newInstance.
 */
package com.talteno.phone.ui.sports.viewmodel;

import api.SportsApi;
import dagger.internal.Factory;
import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class SportsTotalViewModel_Factory implements Factory<SportsTotalViewModel> {
  /**
   * Provider rather than a value, so the SportsApi is looked up for each view model built.
   */
  private final Provider<SportsApi> provider;

  public SportsTotalViewModel_Factory(Provider<SportsApi> provider) {
    this.provider = provider;
  }

  @Override
  public SportsTotalViewModel get() {
    return newInstance(provider.get());
  }

  public static SportsTotalViewModel_Factory create(Provider<SportsApi> provider) {
    return new SportsTotalViewModel_Factory(provider);
  }

  /**
   * Static constructor path used when a SportsApi is already at hand.
   */
  public static SportsTotalViewModel newInstance(SportsApi sportsApi) {
    return new SportsTotalViewModel(sportsApi);
  }
}
