/*
 * Fills HomeFragment's preferences field. On each call, injectMembers takes one SharedPreferences
 * from the stored provider and passes it to injectPreferences, which assigns the field directly.
 */
package com.talteno.phone.ui.main;

import android.content.SharedPreferences;

import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
public final class HomeFragmentMembersInjector implements dagger.MembersInjector<com.talteno.phone.ui.main.HomeFragment> {
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public HomeFragmentMembersInjector(
            Provider<SharedPreferences> sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static dagger.MembersInjector<com.talteno.phone.ui.main.HomeFragment> create(
            Provider<SharedPreferences> sharedPreferencesProvider) {
        return new HomeFragmentMembersInjector(sharedPreferencesProvider);
    }

    /**
     * Direct assignment needs preferences to be non-private; the annotation names the field being
     * set.
     */
    @InjectedFieldSignature("com.talteno.phone.ui.main.HomeFragment.preferences")
    public static void injectPreferences(com.talteno.phone.ui.main.HomeFragment instance,
                                         SharedPreferences preferences) {
        instance.preferences = preferences;
    }

    @Override
    public void injectMembers(com.talteno.phone.ui.main.HomeFragment instance) {
        // Each call asks the provider again, so whether instances are shared depends on how
        // SharedPreferences is bound.
        injectPreferences(instance, sharedPreferencesProvider.get());
    }
}
