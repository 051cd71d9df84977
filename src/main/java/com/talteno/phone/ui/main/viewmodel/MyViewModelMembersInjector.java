/*
 * Runs member injection on a MyViewModel that already exists. Each injectMembers call asks the
 * UserApi provider for a value and passes it to CommonViewModel_MembersInjector.injectUserApi, the
 * step MyViewModelFactory.get() does inline after construction.
 */
package com.talteno.phone.ui.main.viewmodel;

import api.ActivityDependencies.UserApi;

import com.talteno.phone.base.CommonViewModel_MembersInjector;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class MyViewModelMembersInjector implements dagger.MembersInjector<MyViewModel> {
  private final Provider<UserApi> navigation;

  public MyViewModelMembersInjector(Provider<UserApi> navigation) {
    this.navigation = navigation;
  }

  @Override
  public void injectMembers(MyViewModel instance) {
    CommonViewModel_MembersInjector.injectUserApi(instance, navigation.get());
  }

  public static dagger.MembersInjector<MyViewModel> create(Provider<UserApi> navigation) {
    return new MyViewModelMembersInjector(navigation);
  }
}
