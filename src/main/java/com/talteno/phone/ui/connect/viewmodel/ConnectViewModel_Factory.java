/*
 * Builds ConnectViewModel instances for the view model binding: each get() constructs one with the
 * no-argument constructor, then fills its preferences and userApi fields through the members
 * injector's static setters. The two providers are stored once and asked again on each get(), so
 * every new view model receives whatever they hand out at that moment.
 */
package com.talteno.phone.ui.connect.viewmodel;

import android.content.SharedPreferences;

import javax.inject.Provider;

import api.ActivityDependencies;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ConnectViewModel_Factory implements Factory<ConnectViewModel> {
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    private final Provider<ActivityDependencies.UserApi> userApiProvider;

    public ConnectViewModel_Factory(Provider<SharedPreferences> sharedPreferencesProvider, Provider<ActivityDependencies.UserApi> userApiProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.userApiProvider = userApiProvider;
    }

    @Override
    public ConnectViewModel get() {
        // Fields are set after construction, so the constructor itself cannot use preferences or
        // userApi.
        ConnectViewModel instance = newInstance();
        ConnectViewModel_MembersInjector.injectPreferences(instance, sharedPreferencesProvider.get());
        ConnectViewModel_MembersInjector.injectUserApi(instance, userApiProvider.get());
        return instance;
    }

    public static ConnectViewModel_Factory create(Provider<SharedPreferences> sharedPreferencesProvider, Provider<ActivityDependencies.UserApi> userApiProvider) {
        return new ConnectViewModel_Factory(sharedPreferencesProvider, userApiProvider);
    }

    public static ConnectViewModel newInstance() {
        return new ConnectViewModel();
    }
}
