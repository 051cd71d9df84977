/*
 * Members injector for LogoffViewModel; injectMembers hands an existing instance and a UserApi
 * from the provider to CommonViewModel's member injector, which sets the member.
 */
package com.talteno.phone.ui.user.viewmodle;

import api.ActivityDependencies.UserApi;

import com.talteno.phone.base.CommonViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class LogoffViewModel_MembersInjector implements dagger.MembersInjector<LogoffViewModel> {
  private final Provider<UserApi> dependencyProvider;

  public LogoffViewModel_MembersInjector(Provider<UserApi> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static dagger.MembersInjector<LogoffViewModel> create(
      Provider<UserApi> dependencyProvider) {
    return new LogoffViewModel_MembersInjector(dependencyProvider);
  }

  @Override
  public void injectMembers(LogoffViewModel instance) {
    // The provider is queried on every call, so each injected instance gets whatever value it
    // supplies at that time.
    CommonViewModel_MembersInjector.injectUserApi(instance, dependencyProvider.get());
  }
}
