/*
 * Applies to an existing SportsViewModel the same UserApi injection that SportsViewModel_Factory
 * performs after construction. It takes a fresh value from its provider on every injectMembers
 * call.
 */
package com.talteno.phone.ui.sports.viewmodel;

import api.ActivityDependencies.UserApi;
import com.talteno.phone.base.CommonViewModel_MembersInjector;
import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class SportsViewModel_MembersInjector implements dagger.MembersInjector<SportsViewModel> {
  /**
   * Read at each injectMembers call, not stored as a UserApi.
   */
  private final Provider<UserApi> helperProvider;

  public SportsViewModel_MembersInjector(Provider<UserApi> helperProvider) {
    this.helperProvider = helperProvider;
  }

  /**
   * Returned as the MembersInjector interface, so callers depend only on injectMembers.
   */
  public static dagger.MembersInjector<SportsViewModel> create(Provider<UserApi> helperProvider) {
    return new SportsViewModel_MembersInjector(helperProvider);
  }

  /**
   * Delegates to CommonViewModel_MembersInjector, so injection logic for the UserApi member lives
   * in one place.
   */
  @Override
  public void injectMembers(SportsViewModel instance) {
    CommonViewModel_MembersInjector.injectUserApi(instance, helperProvider.get());
  }
}
