/*
 * Dagger factory for LogoffViewModel. The AppApi repository goes to the constructor, then UserApi
 * is set through CommonViewModel's member injector. create stores both providers; get draws from
 * each and returns a new, fully injected instance.
 */
package com.talteno.phone.ui.user.viewmodle;

import api.ActivityDependencies.UserApi;
import api.AppApi;

import com.talteno.phone.base.CommonViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LogoffViewModel_Factory implements Factory<LogoffViewModel> {
  private final Provider<AppApi> repositoryProvider;

  private final Provider<UserApi> dependencyProvider;

  public LogoffViewModel_Factory(Provider<AppApi> repositoryProvider,
      Provider<UserApi> dependencyProvider) {
    this.repositoryProvider = repositoryProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public LogoffViewModel get() {
    // Build first, inject second: the UserApi member can only be set on an instance that already
    // exists.
    LogoffViewModel instance = newInstance(repositoryProvider.get());
    CommonViewModel_MembersInjector.injectUserApi(instance, dependencyProvider.get());
    return instance;
  }

  public static LogoffViewModel_Factory create(Provider<AppApi> repositoryProvider,
      Provider<UserApi> dependencyProvider) {
    return new LogoffViewModel_Factory(repositoryProvider, dependencyProvider);
  }

  /**
   * Construction only; code calling this directly must set the UserApi member itself.
   */
  public static LogoffViewModel newInstance(AppApi repository) {
    return new LogoffViewModel(repository);
  }
}
