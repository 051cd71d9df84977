package com.talteno.phone.ui.sports.viewmodel;

import api.ActivityDependencies.UserApi;
import com.talteno.phone.base.CommonViewModel_MembersInjector;
import javax.inject.Provider;

@dagger.internal.e_2
public final class SportsViewModel_MembersInjector implements e6.g_2<SportsViewModel> {
  private final Provider<UserApi> helperProvider;

  public SportsViewModel_MembersInjector(Provider<UserApi> helperProvider) {
    this.helperProvider = helperProvider;
  }

  public static e6.g_2<SportsViewModel> create(Provider<UserApi> helperProvider) {
    return new SportsViewModel_MembersInjector(helperProvider);
  }

  /**
   * Injects only the inherited user API into an already built instance; each call fetches a value
   * from the provider again.
   */
  @Override
  public void a(SportsViewModel instance) {
    CommonViewModel_MembersInjector.injectUserApi(instance, helperProvider.get());
  }
}
