/*
 * Builds OpenCardViewModel instances for the view model binding: each get() constructs one with
 * the no-argument constructor, then sets its preferences and userApi fields through the members
 * injector's static setters. Both providers are kept from creation and asked again on every get(),
 * so each new view model gets the values they return at that moment.
 */
package com.talteno.phone.ui.connect.viewmodel;

import android.content.SharedPreferences;

import javax.inject.Provider;

import api.ActivityDependencies;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class OpenCardViewModel_Factory implements Factory<OpenCardViewModel> {
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    private final Provider<ActivityDependencies.UserApi> userApiProvider;

    public OpenCardViewModel_Factory(Provider<SharedPreferences> sharedPreferencesProvider, Provider<ActivityDependencies.UserApi> userApiProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.userApiProvider = userApiProvider;
    }

    @Override
    public OpenCardViewModel get() {
        // Injection happens after the constructor returns, so neither field is available inside
        // the constructor.
        OpenCardViewModel instance = newInstance();
        OpenCardViewModel_MembersInjector.injectPreferences(instance, sharedPreferencesProvider.get());
        OpenCardViewModel_MembersInjector.injectUserApi(instance, userApiProvider.get());
        return instance;
    }

    public static OpenCardViewModel_Factory create(Provider<SharedPreferences> sharedPreferencesProvider, Provider<ActivityDependencies.UserApi> userApiProvider) {
        return new OpenCardViewModel_Factory(sharedPreferencesProvider, userApiProvider);
    }

    public static OpenCardViewModel newInstance() {
        return new OpenCardViewModel();
    }
}
