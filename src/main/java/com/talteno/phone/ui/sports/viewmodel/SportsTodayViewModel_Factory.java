/*
 * Creates SportsTodayViewModel objects that receive a SportsApi. get() obtains a SportsApi from
 * the provider on each call and passes it to newInstance, which always builds a new view model.
 */
package com.talteno.phone.ui.sports.viewmodel;

import api.SportsApi;
import dagger.internal.Factory;
import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class SportsTodayViewModel_Factory implements Factory<SportsTodayViewModel> {
  /**
   * Resolved per get(); whether the same SportsApi is reused depends on how the provider is
   * scoped.
   */
  private final Provider<SportsApi> provider;

  public SportsTodayViewModel_Factory(Provider<SportsApi> provider) {
    this.provider = provider;
  }

  @Override
  public SportsTodayViewModel get() {
    return newInstance(provider.get());
  }

  public static SportsTodayViewModel_Factory create(Provider<SportsApi> provider) {
    return new SportsTodayViewModel_Factory(provider);
  }

  /**
   * The SportsApi is passed to the constructor under the name repository, which is just this
   * parameter's label.
   */
  public static SportsTodayViewModel newInstance(SportsApi repository) {
    return new SportsTodayViewModel(repository);
  }
}
