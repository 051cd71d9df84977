/*
 * Produces SportsHeartRateViewModel instances wired to a SportsApi. Each get() pulls a SportsApi
 * from the stored provider and passes it to newInstance, which always constructs a new view model.
 */
package com.talteno.phone.ui.sports.viewmodel;

import api.SportsApi;
import dagger.internal.Factory;
import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class SportsHeartRateViewModel_Factory implements Factory<SportsHeartRateViewModel> {
  /**
   * Read at every get(), not once at construction, so the provider's scoping decides whether the
   * SportsApi is shared.
   */
  private final Provider<SportsApi> provider;

  public SportsHeartRateViewModel_Factory(Provider<SportsApi> provider) {
    this.provider = provider;
  }

  @Override
  public SportsHeartRateViewModel get() {
    return newInstance(provider.get());
  }

  public static SportsHeartRateViewModel_Factory create(Provider<SportsApi> provider) {
    return new SportsHeartRateViewModel_Factory(provider);
  }

  /**
   * Static so code holding a SportsApi directly can build the view model without a provider.
   */
  public static SportsHeartRateViewModel newInstance(SportsApi sportsApi) {
    return new SportsHeartRateViewModel(sportsApi);
  }
}
