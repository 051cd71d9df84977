/*
 * Creates SportsWalkViewModel objects with a SportsApi. On each get() the stored provider supplies
 * a SportsApi and newInstance builds a new view model from it.
 */
package com.talteno.phone.ui.sports.viewmodel;

import api.SportsApi;
import dagger.internal.Factory;
import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class SportsWalkViewModel_Factory implements Factory<SportsWalkViewModel> {
  /**
   * Asked for a SportsApi once per get() call, not at factory construction.
   */
  private final Provider<SportsApi> provider;

  public SportsWalkViewModel_Factory(Provider<SportsApi> provider) {
    this.provider = provider;
  }

  @Override
  public SportsWalkViewModel get() {
    return newInstance(provider.get());
  }

  /**
   * Returns a new factory each time; factories with dependencies are not shared.
   */
  public static SportsWalkViewModel_Factory create(Provider<SportsApi> provider) {
    return new SportsWalkViewModel_Factory(provider);
  }

  public static SportsWalkViewModel newInstance(SportsApi sportsApi) {
    return new SportsWalkViewModel(sportsApi);
  }
}
