/*
 * Fills the members of an existing RoadBookDetailsViewModel. injectMembers passes a UserApi taken
 * from the provider to CommonViewModel_MembersInjector, the same step the factory performs after
 * construction.
 */
package com.talteno.phone.ui.roadbook.viewmodel;

import api.ActivityDependencies.UserApi;

import com.talteno.phone.base.CommonViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;

import dagger.MembersInjector;

import javax.inject.Provider;

@DaggerGenerated
public final class RoadBookDetailsViewModel_MembersInjector implements MembersInjector<RoadBookDetailsViewModel> {
    private final Provider<UserApi> dependencyProvider;

    public RoadBookDetailsViewModel_MembersInjector(Provider<UserApi> provider) {
        this.dependencyProvider = provider;
    }

    public static MembersInjector<RoadBookDetailsViewModel> create(Provider<UserApi> provider) {
        return new RoadBookDetailsViewModel_MembersInjector(provider);
    }

    @Override // e6.g_2
    public void injectMembers(RoadBookDetailsViewModel roadBookDetailsViewModel) {
        // The provider is queried on every call, so whether instances share one UserApi depends on
        // that binding's scope.
        CommonViewModel_MembersInjector.injectUserApi(roadBookDetailsViewModel, this.dependencyProvider.get());
    }
}
