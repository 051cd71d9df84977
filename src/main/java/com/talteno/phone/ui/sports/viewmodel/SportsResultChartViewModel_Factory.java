/*
 * Creates SportsResultChartViewModel instances from a SportsApi. Every get() fetches a SportsApi
 * from the provider passed in at construction and then calls newInstance, which builds a new view
 * model each time.
 */
package com.talteno.phone.ui.sports.viewmodel;

import api.SportsApi;
import dagger.internal.Factory;
import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class SportsResultChartViewModel_Factory implements Factory<SportsResultChartViewModel> {
  /**
   * Queried at every get(), so if the provider is unscoped each view model may receive a different
   * SportsApi.
   */
  private final Provider<SportsApi> provider;

  public SportsResultChartViewModel_Factory(Provider<SportsApi> provider) {
    this.provider = provider;
  }

  @Override
  public SportsResultChartViewModel get() {
    return newInstance(provider.get());
  }

  public static SportsResultChartViewModel_Factory create(Provider<SportsApi> provider) {
    return new SportsResultChartViewModel_Factory(provider);
  }

  /**
   * Bypasses the provider: the caller supplies the SportsApi directly.
   */
  public static SportsResultChartViewModel newInstance(SportsApi sportsApi) {
    return new SportsResultChartViewModel(sportsApi);
  }
}
