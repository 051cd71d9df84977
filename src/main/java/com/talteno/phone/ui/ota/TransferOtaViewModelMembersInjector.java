/*
 * Injects the UserApi field into a TransferOtaViewModel that is already constructed, reading the
 * provider on each injectMembers call. It repeats the field step of
 * TransferOtaViewModelFactory.get without the construction.
 */
package com.talteno.phone.ui.ota;

import api.ActivityDependencies;

import com.talteno.phone.base.CommonViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;

import javax.inject.Provider;

@DaggerGenerated
public final class TransferOtaViewModelMembersInjector implements dagger.MembersInjector<TransferOtaViewModel> {
  private final Provider<ActivityDependencies.UserApi> dependencyProvider;

  public TransferOtaViewModelMembersInjector(Provider<ActivityDependencies.UserApi> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  public static dagger.MembersInjector<TransferOtaViewModel> create(Provider<ActivityDependencies.UserApi> dependencyProvider) {
    return new TransferOtaViewModelMembersInjector(dependencyProvider);
  }

  @Override
  public void injectMembers(TransferOtaViewModel instance) {
    CommonViewModel_MembersInjector.injectUserApi(instance, dependencyProvider.get());
  }
}
