/*
 * Creates NewUserStepViewModel instances: each get() builds one with the no-argument constructor
 * and then sets its preferences field from the stored provider through the members injector.
 * Unlike the other two connect view models, only SharedPreferences is injected here.
 */
package com.talteno.phone.ui.connect.viewmodel;

import android.content.SharedPreferences;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class NewUserStepViewModel_Factory implements Factory<NewUserStepViewModel> {
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    public NewUserStepViewModel_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    @Override
    public NewUserStepViewModel get() {
        NewUserStepViewModel instance = newInstance();
        // The field is still null until this line runs, so the constructor must not read
        // preferences.
        NewUserStepViewModel_MembersInjector.injectPreferences(instance, sharedPreferencesProvider.get());
        return instance;
    }

    public static NewUserStepViewModel_Factory create(Provider<SharedPreferences> sharedPreferencesProvider) {
        return new NewUserStepViewModel_Factory(sharedPreferencesProvider);
    }

    public static NewUserStepViewModel newInstance() {
        return new NewUserStepViewModel();
    }
}
