/*
 * Builds RoadBookDetailsViewModel for Dagger. get creates the view model with its no-argument
 * constructor, then sets the UserApi member through CommonViewModel_MembersInjector, pulling a
 * value from the provider on each call.
 */
package com.talteno.phone.ui.roadbook.viewmodel;

import api.ActivityDependencies.UserApi;

import com.talteno.phone.base.CommonViewModel_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RoadBookDetailsViewModel_Factory implements Factory<RoadBookDetailsViewModel> {
    private final Provider<UserApi> dependencyProvider;

    public RoadBookDetailsViewModel_Factory(Provider<UserApi> provider) {
        this.dependencyProvider = provider;
    }

    @Override // javax.inject.Provider
    public RoadBookDetailsViewModel get() {
        // Each call yields a new view model.
        RoadBookDetailsViewModel newInstance = newInstance();
        CommonViewModel_MembersInjector.injectUserApi(newInstance, this.dependencyProvider.get());
        return newInstance;
    }

    public static RoadBookDetailsViewModel_Factory create(Provider<UserApi> provider) {
        return new RoadBookDetailsViewModel_Factory(provider);
    }

    /**
     * Returns an uninjected instance; the UserApi member is set only by get.
     */
    public static RoadBookDetailsViewModel newInstance() {
        return new RoadBookDetailsViewModel();
    }
}
