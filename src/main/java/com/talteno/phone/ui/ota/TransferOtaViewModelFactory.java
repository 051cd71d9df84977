/*
 * Creates TransferOtaViewModel instances for Dagger. get() runs the no-argument constructor and
 * then sets the UserApi field from the provider, so every call returns a fresh instance with its
 * field already filled.
 */
package com.talteno.phone.ui.ota;

import api.ActivityDependencies;

import com.talteno.phone.base.CommonViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TransferOtaViewModelFactory implements Factory<TransferOtaViewModel> {
  private final Provider<ActivityDependencies.UserApi> dependencyProvider;

  public TransferOtaViewModelFactory(Provider<ActivityDependencies.UserApi> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public TransferOtaViewModel get() {
    TransferOtaViewModel instance = newTransferOtaViewModel();
    // The provider is consulted on each get, so whether instances share a UserApi depends on the
    // provider's scoping.
    CommonViewModel_MembersInjector.injectUserApi(instance, dependencyProvider.get());
    return instance;
  }

  public static TransferOtaViewModelFactory create(Provider<ActivityDependencies.UserApi> dependencyProvider) {
    return new TransferOtaViewModelFactory(dependencyProvider);
  }

  public static TransferOtaViewModel newTransferOtaViewModel() {
    return new TransferOtaViewModel();
  }
}
