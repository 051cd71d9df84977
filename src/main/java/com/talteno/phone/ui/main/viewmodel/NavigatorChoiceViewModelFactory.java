/*
 * Builds a NavigatorChoiceViewModel with its no-argument constructor, then passes a UserApi from
 * the single provider to CommonViewModel_MembersInjector.injectUserApi. The UserApi is its only
 * dependency here.
 */
package com.talteno.phone.ui.main.viewmodel;

import api.ActivityDependencies.UserApi;

import com.talteno.phone.base.CommonViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class NavigatorChoiceViewModelFactory implements Factory<NavigatorChoiceViewModel> {
  private final Provider<UserApi> navigation;

  public NavigatorChoiceViewModelFactory(Provider<UserApi> navigation) {
    this.navigation = navigation;
  }

  @Override
  public NavigatorChoiceViewModel get() {
    NavigatorChoiceViewModel instance = newInstance();
    CommonViewModel_MembersInjector.injectUserApi(instance, navigation.get());
    return instance;
  }

  public static NavigatorChoiceViewModelFactory create(Provider<UserApi> navigation) {
    return new NavigatorChoiceViewModelFactory(navigation);
  }

  /**
   * Takes no arguments, so a caller can create the object without providers, but the result has
   * not been through the injectUserApi step.
   */
  public static NavigatorChoiceViewModel newInstance() {
    return new NavigatorChoiceViewModel();
  }
}
