/*
 * Creates OtaViewModel instances for Dagger. get() calls the no-argument constructor, then sets
 * the UserApi field from the provider, so each call returns a new, already injected instance.
 */
package com.talteno.phone.ui.ota;

import api.ActivityDependencies;

import com.talteno.phone.base.CommonViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OtaViewModelFactory implements Factory<OtaViewModel> {
  private final Provider<ActivityDependencies.UserApi> dependencyProvider;

  public OtaViewModelFactory(Provider<ActivityDependencies.UserApi> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public OtaViewModel get() {
    OtaViewModel instance = newOtaViewModel();
    // The provider is asked on every get, so the UserApi passed in follows that provider's own
    // scoping.
    CommonViewModel_MembersInjector.injectUserApi(instance, dependencyProvider.get());
    return instance;
  }

  public static OtaViewModelFactory create(Provider<ActivityDependencies.UserApi> dependencyProvider) {
    return new OtaViewModelFactory(dependencyProvider);
  }

  public static OtaViewModel newOtaViewModel() {
    return new OtaViewModel();
  }
}
