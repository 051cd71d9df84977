/*
 * Builds a SportsStepViewModel for Dagger from a SportsApi taken out of the injected provider.
 */
package com.talteno.phone.ui.sports.viewmodel;

import api.SportsApi;
import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class SportsStepViewModelFactory implements dagger.internal.Factory<SportsStepViewModel> {
  private final Provider<SportsApi> dependencyProvider;

  public SportsStepViewModelFactory(Provider<SportsApi> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  /**
   * Asks the provider on every call and returns a new view model each time, because nothing is
   * cached here.
   */
  @Override
  public SportsStepViewModel get() {
    return newInstance(dependencyProvider.get());
  }

  public static SportsStepViewModelFactory create(Provider<SportsApi> dependencyProvider) {
    return new SportsStepViewModelFactory(dependencyProvider);
  }

  /**
   * This static path serves callers that already hold a SportsApi, so no provider is involved.
   */
  public static SportsStepViewModel newInstance(SportsApi dependency) {
    return new SportsStepViewModel(dependency);
  }
}
