/*
 * Fills the preferences and userRepo fields of a LawkApplication from two providers, taking one
 * value from each provider per injectMembers call.
 */
package com.talteno.phone;

import android.content.SharedPreferences;

import api.ActivityDependencies;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class LawkApplicationMembersInjector implements MembersInjector<LawkApplication> {
  /**
   * The providers are held, not their values, so each injection asks the provider again.
   */
  private final Provider<SharedPreferences> preferencesProvider;

  private final Provider<ActivityDependencies.UserApi> userRepoProvider;

  public LawkApplicationMembersInjector(Provider<SharedPreferences> preferencesProvider,
      Provider<ActivityDependencies.UserApi> userRepoProvider) {
    this.preferencesProvider = preferencesProvider;
    this.userRepoProvider = userRepoProvider;
  }

  public static MembersInjector<LawkApplication> create(
      Provider<SharedPreferences> preferencesProvider,
      Provider<ActivityDependencies.UserApi> userRepoProvider) {
    return new LawkApplicationMembersInjector(preferencesProvider, userRepoProvider);
  }

  /**
   * Preferences is set first and userRepo second, and with unscoped providers each call receives
   * fresh instances.
   */
  @Override
  public void injectMembers(LawkApplication instance) {
    injectPreferences(instance, preferencesProvider.get());
    injectUserRepo(instance, userRepoProvider.get());
  }

  /**
   * Writes the field directly with no null check, so the field must be assignable from this
   * package.
   */
  @InjectedFieldSignature("com.talteno.phone.LawkApplication.preferences")
  public static void injectPreferences(LawkApplication instance, SharedPreferences preferences) {
    instance.preferences = preferences;
  }

  /**
   * Can be called on its own to set userRepo without touching preferences.
   */
  @InjectedFieldSignature("com.talteno.phone.LawkApplication.userRepo")
  public static void injectUserRepo(LawkApplication instance, ActivityDependencies.UserApi userRepo) {
    instance.userRepo = userRepo;
  }
}
