package com.talteno.phone.ui.roadbook.viewmodel;

import api.ActivityDependencies.UserApi;

import com.talteno.phone.base.CommonViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;

import e6.g_2;

import javax.inject.Provider;

@DaggerGenerated
public final class RoadBookDetailsViewModel_MembersInjector implements g_2<RoadBookDetailsViewModel> {
    private final Provider<UserApi> dependencyProvider;

    public RoadBookDetailsViewModel_MembersInjector(Provider<UserApi> provider) {
        this.dependencyProvider = provider;
    }

    public static g_2<RoadBookDetailsViewModel> create(Provider<UserApi> provider) {
        return new RoadBookDetailsViewModel_MembersInjector(provider);
    }

    @Override // e6.g_2
    public void a(RoadBookDetailsViewModel roadBookDetailsViewModel) {
        CommonViewModel_MembersInjector.injectUserApi(roadBookDetailsViewModel, this.dependencyProvider.get());
    }
}
