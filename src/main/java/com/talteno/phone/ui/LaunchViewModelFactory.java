/*
 * Builds LaunchViewModel instances for Dagger. get creates a fresh model with the no-arg
 * constructor, then fills the inherited user API field through CommonViewModel_MembersInjector and
 * the preferences field through LaunchViewModelMembersInjector. Each call to get reads both
 * providers again and returns a new instance.
 */
package com.talteno.phone.ui;

import android.content.SharedPreferences;

import api.ActivityDependencies;

import com.talteno.phone.base.CommonViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LaunchViewModelFactory implements Factory<LaunchViewModel> {
  private final Provider<ActivityDependencies.UserApi> repositoryProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public LaunchViewModelFactory(Provider<ActivityDependencies.UserApi> repositoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LaunchViewModel get() {
    LaunchViewModel instance = newInstance();
    // The base-class field is injected first, then the subclass field.
    CommonViewModel_MembersInjector.injectUserApi(instance, repositoryProvider.get());
    LaunchViewModelMembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static LaunchViewModelFactory create(Provider<ActivityDependencies.UserApi> repositoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new LaunchViewModelFactory(repositoryProvider, preferencesProvider);
  }

  /**
   * Returns an uninjected instance; callers must set its fields themselves.
   */
  public static LaunchViewModel newInstance() {
    return new LaunchViewModel();
  }
}
