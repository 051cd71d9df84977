/*
 * Performs member injection on a NavigatorChoiceViewModel built elsewhere. create wraps the
 * UserApi provider, and each injectMembers call takes one UserApi from it and passes it with the
 * instance to CommonViewModel_MembersInjector.injectUserApi. This matches what
 * NavigatorChoiceViewModelFactory.get() does after construction.
 */
package com.talteno.phone.ui.main.viewmodel;

import api.ActivityDependencies.UserApi;

import com.talteno.phone.base.CommonViewModel_MembersInjector;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class NavigatorChoiceViewModelMembersInjector implements dagger.MembersInjector<NavigatorChoiceViewModel> {
  private final Provider<UserApi> navigation;

  public NavigatorChoiceViewModelMembersInjector(Provider<UserApi> navigation) {
    this.navigation = navigation;
  }

  public static dagger.MembersInjector<NavigatorChoiceViewModel> create(Provider<UserApi> navigation) {
    return new NavigatorChoiceViewModelMembersInjector(navigation);
  }

  @Override
  public void injectMembers(NavigatorChoiceViewModel instance) {
    CommonViewModel_MembersInjector.injectUserApi(instance, navigation.get());
  }
}
