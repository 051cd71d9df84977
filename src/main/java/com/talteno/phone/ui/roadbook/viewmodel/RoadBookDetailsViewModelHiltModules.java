/*
 * Registers RoadBookDetailsViewModel with Hilt's view model support in two halves. One module
 * binds the instance into a map keyed by its class name inside ViewModelComponent. The other adds
 * the same name to a key set in ActivityRetainedComponent. The two strings must match, because the
 * key set marks which view models Hilt's factory creates and the map supplies them.
 */
package com.talteno.phone.ui.roadbook.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

import dagger.hilt.android.components.ViewModelComponent;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = RoadBookDetailsViewModel.class)
public final class RoadBookDetailsViewModelHiltModules {
    private RoadBookDetailsViewModelHiltModules() {
    }

    @Module
    @InstallIn(ViewModelComponent.class)
    public static abstract class ViewModelBindingModule {
        private ViewModelBindingModule() {
        }

        @dagger.Binds
        @dagger.multibindings.IntoMap
        @dagger.multibindings.StringKey("com.talteno.phone.ui.roadbook.viewmodel.RoadBookDetailsViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(RoadBookDetailsViewModel roadBookDetailsViewModel);
    }

    @Module
    @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
    public static final class ViewModelKeyModule {
        private ViewModelKeyModule() {
        }

        @Provides
        @dagger.multibindings.IntoSet
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            // Must equal the StringKey on bindViewModel.
            return "com.talteno.phone.ui.roadbook.viewmodel.RoadBookDetailsViewModel";
        }
    }
}
