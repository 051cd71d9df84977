package com.talteno.phone.ui.main.viewmodel;

import api.ActivityDependencies.UserApi;

import com.talteno.phone.base.CommonViewModel_MembersInjector;

import javax.inject.Provider;

@dagger.internal.e_2
public final class MyViewModelMembersInjector implements e6.g_2<MyViewModel> {
  private final Provider<UserApi> navigation;

  public MyViewModelMembersInjector(Provider<UserApi> navigation) {
    this.navigation = navigation;
  }

  /**
   * Does the same UserApi step as MyViewModelFactory.get(), on an instance that already exists.
   */
  @Override
  public void a(MyViewModel instance) {
    CommonViewModel_MembersInjector.injectUserApi(instance, navigation.get());
  }

  public static e6.g_2<MyViewModel> create(Provider<UserApi> navigation) {
    return new MyViewModelMembersInjector(navigation);
  }
}
