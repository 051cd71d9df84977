/*
 * Members injector for BindMobileViewModel: injectMembers sets the UserApi member on an existing
 * instance by delegating to CommonViewModel's member injector, fetching a fresh value from the
 * provider on each call.
 */
package com.talteno.phone.ui.user.viewmodle;

import api.ActivityDependencies.UserApi;

import com.talteno.phone.base.CommonViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class BindMobileViewModel_MembersInjector implements dagger.MembersInjector<BindMobileViewModel> {
  private final Provider<UserApi> dependencyProvider;

  public BindMobileViewModel_MembersInjector(Provider<UserApi> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static dagger.MembersInjector<BindMobileViewModel> create(
      Provider<UserApi> dependencyProvider) {
    return new BindMobileViewModel_MembersInjector(dependencyProvider);
  }

  @Override
  public void injectMembers(BindMobileViewModel instance) {
    CommonViewModel_MembersInjector.injectUserApi(instance, dependencyProvider.get());
  }
}
