/*
 * Builds a MyViewModel by calling its one-argument constructor with an AppApi from the repository
 * provider. It then passes a UserApi from the navigation provider to
 * CommonViewModel_MembersInjector.injectUserApi.
 */
package com.talteno.phone.ui.main.viewmodel;

import api.ActivityDependencies.UserApi;
import api.AppApi;

import com.talteno.phone.base.CommonViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class MyViewModelFactory implements Factory<MyViewModel> {
  private final Provider<AppApi> repository;

  private final Provider<UserApi> navigation;

  public MyViewModelFactory(Provider<AppApi> repository, Provider<UserApi> navigation) {
    this.repository = repository;
    this.navigation = navigation;
  }

  @Override
  public MyViewModel get() {
    // Construction must come first because the member step needs the object, so the constructor
    // only ever sees the AppApi.
    MyViewModel instance = newInstance(repository.get());
    CommonViewModel_MembersInjector.injectUserApi(instance, navigation.get());
    return instance;
  }

  public static MyViewModelFactory create(Provider<AppApi> repository,
      Provider<UserApi> navigation) {
    return new MyViewModelFactory(repository, navigation);
  }

  public static MyViewModel newInstance(AppApi repository) {
    return new MyViewModel(repository);
  }
}
