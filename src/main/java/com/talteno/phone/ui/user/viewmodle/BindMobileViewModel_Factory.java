/*
 * Dagger factory for BindMobileViewModel, which takes an AppApi in its constructor and receives
 * UserApi through the member injector of CommonViewModel. create wraps the two providers, and get
 * uses them to return a new, fully injected instance on every call.
 */
package com.talteno.phone.ui.user.viewmodle;

import api.ActivityDependencies.UserApi;
import api.AppApi;

import com.talteno.phone.base.CommonViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BindMobileViewModel_Factory implements Factory<BindMobileViewModel> {
  private final Provider<AppApi> repositoryProvider;

  private final Provider<UserApi> dependencyProvider;

  public BindMobileViewModel_Factory(Provider<AppApi> repositoryProvider,
      Provider<UserApi> dependencyProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public BindMobileViewModel get() {
    // Construction comes first, then the UserApi member is set on the new instance; both providers
    // are queried afresh on each get.
    BindMobileViewModel instance = newInstance(repositoryProvider.get());
    CommonViewModel_MembersInjector.injectUserApi(instance, dependencyProvider.get());
    return instance;
  }

  public static BindMobileViewModel_Factory create(Provider<AppApi> repositoryProvider,
      Provider<UserApi> dependencyProvider) {
    return new BindMobileViewModel_Factory(repositoryProvider, dependencyProvider);
  }

  /**
   * Only constructs the ViewModel; a caller using this directly gets no UserApi member injection.
   */
  public static BindMobileViewModel newInstance(AppApi repository) {
    return new BindMobileViewModel(repository);
  }
}
