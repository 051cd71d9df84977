/*
 * Performs field injection on a LaunchViewModel that has already been built. injectMembers reads a
 * user API and SharedPreferences from its two providers. It writes the inherited field through
 * CommonViewModel_MembersInjector first, then the preferences field. The static injectPreferences
 * is also used by LaunchViewModelFactory, so both paths set that field the same way.
 */
package com.talteno.phone.ui;

import android.content.SharedPreferences;

import api.ActivityDependencies;

import com.talteno.phone.base.CommonViewModel_MembersInjector;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class LaunchViewModelMembersInjector implements MembersInjector<LaunchViewModel> {
  private final Provider<ActivityDependencies.UserApi> repositoryProvider;

  private final Provider<SharedPreferences> preferencesProvider;

  public LaunchViewModelMembersInjector(Provider<ActivityDependencies.UserApi> repositoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(LaunchViewModel instance) {
    // The providers are queried on every call, so each injection receives whatever they supply at
    // that moment.
    CommonViewModel_MembersInjector.injectUserApi(instance, repositoryProvider.get());
    injectPreferences(instance, preferencesProvider.get());
  }

  public static MembersInjector<LaunchViewModel> create(Provider<ActivityDependencies.UserApi> repositoryProvider,
      Provider<SharedPreferences> preferencesProvider) {
    return new LaunchViewModelMembersInjector(repositoryProvider, preferencesProvider);
  }

  /**
   * The annotation names the field this method writes; the field is assigned directly, so it must
   * be visible inside this package.
   */
  @InjectedFieldSignature("com.talteno.phone.ui.LaunchViewModel.preferences")
  public static void injectPreferences(LaunchViewModel instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
