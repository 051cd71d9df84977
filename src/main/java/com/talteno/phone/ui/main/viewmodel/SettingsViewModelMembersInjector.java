/*
 * Injects the two members of a SettingsViewModel that already exists. injectMembers takes a
 * UserApi for CommonViewModel_MembersInjector.injectUserApi, then a SharedPreferences value that
 * injectPreferences writes straight into the field. SettingsViewModelFactory.get() also calls the
 * static injectPreferences, so both paths set the field the same way.
 */
package com.talteno.phone.ui.main.viewmodel;

import android.content.SharedPreferences;

import api.ActivityDependencies.UserApi;

import com.talteno.phone.base.CommonViewModel_MembersInjector;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class SettingsViewModelMembersInjector implements dagger.MembersInjector<SettingsViewModel> {
  private final Provider<UserApi> navigationHandler;

  private final Provider<SharedPreferences> preferences;

  public SettingsViewModelMembersInjector(Provider<UserApi> navigationHandler,
      Provider<SharedPreferences> preferences) {
    this.navigationHandler = navigationHandler;
    this.preferences = preferences;
  }

  @Override
  public void injectMembers(SettingsViewModel instance) {
    CommonViewModel_MembersInjector.injectUserApi(instance, navigationHandler.get());
    injectPreferences(instance, preferences.get());
  }

  public static dagger.MembersInjector<SettingsViewModel> create(Provider<UserApi> navigationHandler,
      Provider<SharedPreferences> preferences) {
    return new SettingsViewModelMembersInjector(navigationHandler, preferences);
  }

  /**
   * Assigns the field directly from another class, so SettingsViewModel.preferences must stay
   * non-private and non-final; the annotation names that field for Dagger.
   */
  @InjectedFieldSignature("com.talteno.phone.ui.main.viewmodel.SettingsViewModel.preferences")
  public static void injectPreferences(SettingsViewModel instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }
}
