/*
 * Fills the single preferences field of an existing NewUserStepViewModel. injectMembers takes one
 * SharedPreferences from the stored provider and passes it to the static setter, which the factory
 * also calls after construction.
 */
package com.talteno.phone.ui.connect.viewmodel;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class NewUserStepViewModel_MembersInjector implements dagger.MembersInjector<NewUserStepViewModel> {
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public NewUserStepViewModel_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static dagger.MembersInjector<NewUserStepViewModel> create(Provider<SharedPreferences> sharedPreferencesProvider) {
        return new NewUserStepViewModel_MembersInjector(sharedPreferencesProvider);
    }

    /**
     * Writes the field directly, so NewUserStepViewModel.preferences must stay visible within this
     * package.
     */
    @InjectedFieldSignature("com.talteno.phone.ui.connect.viewmodel.NewUserStepViewModel.preferences")
    public static void injectPreferences(NewUserStepViewModel instance, SharedPreferences preferences) {
        instance.preferences = preferences;
    }

    @Override
    public void injectMembers(NewUserStepViewModel instance) {
        // Each call asks the provider again and overwrites any earlier value.
        injectPreferences(instance, sharedPreferencesProvider.get());
    }
}
