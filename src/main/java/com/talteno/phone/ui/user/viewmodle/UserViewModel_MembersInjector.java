/*
 * Members injector for UserViewModel; each injectMembers call fetches a UserApi from the provider
 * and lets CommonViewModel's member injector set it on the given instance.
 */
package com.talteno.phone.ui.user.viewmodle;

import api.ActivityDependencies.UserApi;

import com.talteno.phone.base.CommonViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class UserViewModel_MembersInjector implements dagger.MembersInjector<UserViewModel> {
  private final Provider<UserApi> dependencyProvider;

  public UserViewModel_MembersInjector(Provider<UserApi> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static dagger.MembersInjector<UserViewModel> create(
      Provider<UserApi> dependencyProvider) {
    return new UserViewModel_MembersInjector(dependencyProvider);
  }

  @Override
  public void injectMembers(UserViewModel instance) {
    CommonViewModel_MembersInjector.injectUserApi(instance, dependencyProvider.get());
  }
}
