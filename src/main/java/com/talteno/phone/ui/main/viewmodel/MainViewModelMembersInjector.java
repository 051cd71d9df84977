package com.talteno.phone.ui.main.viewmodel;

import api.ActivityDependencies.UserApi;

import com.talteno.phone.base.CommonViewModel_MembersInjector;

import javax.inject.Provider;

@dagger.internal.e_2
public final class MainViewModelMembersInjector implements e6.g_2<MainViewModel> {
  private final Provider<UserApi> navigation;

  public MainViewModelMembersInjector(Provider<UserApi> navigation) {
    this.navigation = navigation;
  }

  public static e6.g_2<MainViewModel> create(Provider<UserApi> navigation) {
    return new MainViewModelMembersInjector(navigation);
  }

  /**
   * Does the same UserApi step as MainViewModelFactory.get(), but on an instance that already
   * exists. It never constructs one.
   */
  @Override
  public void a(MainViewModel instance) {
    CommonViewModel_MembersInjector.injectUserApi(instance, navigation.get());
  }
}
