/*
 * Dagger factory for UserViewModel, built with an AppApi constructor argument and then given a
 * UserApi member through CommonViewModel's member injector. create wraps both providers, and get
 * returns a new, fully injected instance each time it is called.
 */
package com.talteno.phone.ui.user.viewmodle;

import api.ActivityDependencies.UserApi;
import api.AppApi;

import com.talteno.phone.base.CommonViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UserViewModel_Factory implements Factory<UserViewModel> {
  private final Provider<AppApi> repositoryProvider;

  private final Provider<UserApi> dependencyProvider;

  public UserViewModel_Factory(Provider<AppApi> repositoryProvider,
      Provider<UserApi> dependencyProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public UserViewModel get() {
    // Construction precedes member injection; both providers are read afresh on every get.
    UserViewModel instance = newInstance(repositoryProvider.get());
    CommonViewModel_MembersInjector.injectUserApi(instance, dependencyProvider.get());
    return instance;
  }

  public static UserViewModel_Factory create(Provider<AppApi> repositoryProvider,
      Provider<UserApi> dependencyProvider) {
    return new UserViewModel_Factory(repositoryProvider, dependencyProvider);
  }

  /**
   * Constructs only; the UserApi member stays unset unless a caller injects it separately.
   */
  public static UserViewModel newInstance(AppApi repository) {
    return new UserViewModel(repository);
  }
}
