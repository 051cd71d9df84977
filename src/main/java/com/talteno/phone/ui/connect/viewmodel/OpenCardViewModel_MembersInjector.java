/*
 * Sets the two injected fields of an existing OpenCardViewModel. injectMembers takes a
 * SharedPreferences and a UserApi from the stored providers and passes them to the static setters,
 * which the factory also calls directly, so construction and later injection write the fields the
 * same way. Because the setters assign the fields directly, those fields must stay visible within
 * this package.
 */
package com.talteno.phone.ui.connect.viewmodel;

import android.content.SharedPreferences;

import javax.inject.Provider;

import api.ActivityDependencies;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class OpenCardViewModel_MembersInjector implements dagger.MembersInjector<OpenCardViewModel> {
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    private final Provider<ActivityDependencies.UserApi> userApiProvider;

    public OpenCardViewModel_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider, Provider<ActivityDependencies.UserApi> userApiProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.userApiProvider = userApiProvider;
    }

    @Override
    public void injectMembers(OpenCardViewModel instance) {
        // Preferences are written before userApi; calling injectMembers again replaces both with
        // fresh provider values.
        injectPreferences(instance, sharedPreferencesProvider.get());
        injectUserApi(instance, userApiProvider.get());
    }

    public static dagger.MembersInjector<OpenCardViewModel> create(Provider<SharedPreferences> sharedPreferencesProvider, Provider<ActivityDependencies.UserApi> userApiProvider) {
        return new OpenCardViewModel_MembersInjector(sharedPreferencesProvider, userApiProvider);
    }

    /**
     * The annotation records which field this setter writes.
     */
    @InjectedFieldSignature("com.talteno.phone.ui.connect.viewmodel.OpenCardViewModel.preferences")
    public static void injectPreferences(OpenCardViewModel instance, SharedPreferences preferences) {
        instance.preferences = preferences;
    }

    @InjectedFieldSignature("com.talteno.phone.ui.connect.viewmodel.OpenCardViewModel.userApi")
    public static void injectUserApi(OpenCardViewModel instance, ActivityDependencies.UserApi userApi) {
        instance.userApi = userApi;
    }
}
