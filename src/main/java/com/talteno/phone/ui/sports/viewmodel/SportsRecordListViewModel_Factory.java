/*
 * Builds SportsRecordListViewModel objects that need a SportsApi. get() asks the stored provider
 * for a SportsApi on each call and hands it to newInstance. The result is always a newly
 * constructed view model.
 */
package com.talteno.phone.ui.sports.viewmodel;

import api.SportsApi;
import dagger.internal.Factory;
import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class SportsRecordListViewModel_Factory implements Factory<SportsRecordListViewModel> {
  /**
   * Holds the provider rather than the SportsApi itself, so the SportsApi is obtained per view
   * model instead of at factory construction.
   */
  private final Provider<SportsApi> provider;

  public SportsRecordListViewModel_Factory(Provider<SportsApi> provider) {
    this.provider = provider;
  }

  @Override
  public SportsRecordListViewModel get() {
    return newInstance(provider.get());
  }

  /**
   * Each call wraps the given provider in a new factory; nothing is shared between calls.
   */
  public static SportsRecordListViewModel_Factory create(Provider<SportsApi> provider) {
    return new SportsRecordListViewModel_Factory(provider);
  }

  public static SportsRecordListViewModel newInstance(SportsApi sportsApi) {
    return new SportsRecordListViewModel(sportsApi);
  }
}
