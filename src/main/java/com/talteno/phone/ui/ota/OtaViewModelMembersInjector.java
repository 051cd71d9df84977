/*
 * Injects the UserApi field into an OtaViewModel that already exists, reading the provider on each
 * injectMembers call. It performs the same step as OtaViewModelFactory.get, minus construction.
 */
package com.talteno.phone.ui.ota;

import api.ActivityDependencies;

import com.talteno.phone.base.CommonViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class OtaViewModelMembersInjector implements dagger.MembersInjector<OtaViewModel> {
  private final Provider<ActivityDependencies.UserApi> dependencyProvider;

  public OtaViewModelMembersInjector(Provider<ActivityDependencies.UserApi> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static dagger.MembersInjector<OtaViewModel> create(Provider<ActivityDependencies.UserApi> dependencyProvider) {
    return new OtaViewModelMembersInjector(dependencyProvider);
  }

  @Override
  public void injectMembers(OtaViewModel instance) {
    CommonViewModel_MembersInjector.injectUserApi(instance, dependencyProvider.get());
  }
}
