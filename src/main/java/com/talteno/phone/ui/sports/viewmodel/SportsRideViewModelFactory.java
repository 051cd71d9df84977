/*
 * Builds a SportsRideViewModel for Dagger from a SportsApi taken out of the injected provider.
 */
package com.talteno.phone.ui.sports.viewmodel;

import api.SportsApi;
import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class SportsRideViewModelFactory implements dagger.internal.Factory<SportsRideViewModel> {
  private final Provider<SportsApi> dependencyProvider;

  public SportsRideViewModelFactory(Provider<SportsApi> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  /**
   * Asks the provider on every call and returns a new view model each time, because this class
   * keeps no cached instance.
   */
  @Override
  public SportsRideViewModel get() {
    return newInstance(dependencyProvider.get());
  }

  public static SportsRideViewModelFactory create(Provider<SportsApi> dependencyProvider) {
    return new SportsRideViewModelFactory(dependencyProvider);
  }

  /**
   * This static path serves callers that already hold a SportsApi, so no provider is involved.
   */
  public static SportsRideViewModel newInstance(SportsApi dependency) {
    return new SportsRideViewModel(dependency);
  }
}
