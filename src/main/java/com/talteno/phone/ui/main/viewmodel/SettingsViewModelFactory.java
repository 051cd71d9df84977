/*
 * Builds a SettingsViewModel in three ordered steps. First it constructs the object with a
 * RoadBookApi from the session provider. Next it hands a UserApi to
 * CommonViewModel_MembersInjector.injectUserApi. Last it writes SharedPreferences into the object
 * through SettingsViewModelMembersInjector.injectPreferences.
 */
package com.talteno.phone.ui.main.viewmodel;

import android.content.SharedPreferences;

import api.ActivityDependencies.UserApi;
import api.RoadBookApi;

import com.talteno.phone.base.CommonViewModel_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class SettingsViewModelFactory implements Factory<SettingsViewModel> {
  private final Provider<RoadBookApi> session;

  private final Provider<UserApi> navigationHandler;

  private final Provider<SharedPreferences> preferences;

  public SettingsViewModelFactory(Provider<RoadBookApi> session,
      Provider<UserApi> navigationHandler, Provider<SharedPreferences> preferences) {
    this.session = session;
    this.navigationHandler = navigationHandler;
    this.preferences = preferences;
  }

  @Override
  public SettingsViewModel get() {
    // The constructor receives only the RoadBookApi; the UserApi and preferences are set
    // afterwards, so code in the constructor cannot see them yet.
    SettingsViewModel instance = newInstance(session.get());
    CommonViewModel_MembersInjector.injectUserApi(instance, navigationHandler.get());
    // Reuses the static field writer from the members injector, so both creation paths set
    // preferences through one method.
    SettingsViewModelMembersInjector.injectPreferences(instance, preferences.get());
    return instance;
  }

  public static SettingsViewModelFactory create(Provider<RoadBookApi> session,
      Provider<UserApi> navigationHandler, Provider<SharedPreferences> preferences) {
    return new SettingsViewModelFactory(session, navigationHandler, preferences);
  }

  public static SettingsViewModel newInstance(RoadBookApi session) {
    return new SettingsViewModel(session);
  }
}
