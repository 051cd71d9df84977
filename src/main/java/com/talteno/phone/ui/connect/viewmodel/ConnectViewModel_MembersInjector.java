/*
 * Sets the two injected fields of an existing ConnectViewModel. injectMembers pulls a
 * SharedPreferences and a UserApi from the stored providers and hands them to the static setters,
 * which the factory also calls directly, so construction and field injection share one assignment
 * path. Because the setters write the fields directly, those fields must stay visible within this
 * package.
 */
package com.talteno.phone.ui.connect.viewmodel;

import android.content.SharedPreferences;

import javax.inject.Provider;

import api.ActivityDependencies;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

@DaggerGenerated
public final class ConnectViewModel_MembersInjector implements dagger.MembersInjector<ConnectViewModel> {
    private final Provider<SharedPreferences> sharedPreferencesProvider;
    private final Provider<ActivityDependencies.UserApi> userApiProvider;

    public ConnectViewModel_MembersInjector(Provider<SharedPreferences> sharedPreferencesProvider, Provider<ActivityDependencies.UserApi> userApiProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
        this.userApiProvider = userApiProvider;
    }

    @Override
    public void injectMembers(ConnectViewModel instance) {
        // Preferences are set before userApi; calling injectMembers again replaces both fields
        // with fresh provider values.
        injectPreferences(instance, sharedPreferencesProvider.get());
        injectUserApi(instance, userApiProvider.get());
    }

    public static dagger.MembersInjector<ConnectViewModel> create(Provider<SharedPreferences> sharedPreferencesProvider, Provider<ActivityDependencies.UserApi> userApiProvider) {
        return new ConnectViewModel_MembersInjector(sharedPreferencesProvider, userApiProvider);
    }

    /**
     * The annotation names the field this setter writes.
     */
    @InjectedFieldSignature("com.talteno.phone.ui.connect.viewmodel.ConnectViewModel.preferences")
    public static void injectPreferences(ConnectViewModel instance, SharedPreferences preferences) {
        instance.preferences = preferences;
    }

    @InjectedFieldSignature("com.talteno.phone.ui.connect.viewmodel.ConnectViewModel.userApi")
    public static void injectUserApi(ConnectViewModel instance, ActivityDependencies.UserApi userApi) {
        instance.userApi = userApi;
    }
}
