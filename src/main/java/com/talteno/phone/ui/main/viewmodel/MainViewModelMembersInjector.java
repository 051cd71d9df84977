/*
 * Fills the inherited UserApi member of a MainViewModel that already exists. Each injectMembers
 * call takes one UserApi from the provider and hands it to
 * CommonViewModel_MembersInjector.injectUserApi, the same step MainViewModelFactory.get() runs
 * after construction.
 */
package com.talteno.phone.ui.main.viewmodel;

import api.ActivityDependencies.UserApi;

import com.talteno.phone.base.CommonViewModel_MembersInjector;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class MainViewModelMembersInjector implements dagger.MembersInjector<MainViewModel> {
  private final Provider<UserApi> navigation;

  public MainViewModelMembersInjector(Provider<UserApi> navigation) {
    this.navigation = navigation;
  }

  public static dagger.MembersInjector<MainViewModel> create(Provider<UserApi> navigation) {
    return new MainViewModelMembersInjector(navigation);
  }

  @Override
  public void injectMembers(MainViewModel instance) {
    CommonViewModel_MembersInjector.injectUserApi(instance, navigation.get());
  }
}
