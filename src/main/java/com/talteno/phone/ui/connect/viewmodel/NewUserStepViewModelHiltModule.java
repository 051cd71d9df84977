/*
 * Makes NewUserStepViewModel reachable through Hilt's view model lookup: the key module, installed
 * in the activity-retained component, contributes the class name to the key set, and the binding
 * module, installed in the view model component, puts the instance into the view model map under
 * that same name.
 */
package com.talteno.phone.ui.connect.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = NewUserStepViewModel.class
)
public final class NewUserStepViewModelHiltModule {

    private NewUserStepViewModelHiltModule() {

    }

    @dagger.Module
    @InstallIn({dagger.hilt.android.components.ActivityRetainedComponent.class})
    public static final class NewUserStepViewModelKeyModule {

        private NewUserStepViewModelKeyModule() {
        }

        @dagger.Provides
        @dagger.multibindings.IntoSet
        @HiltViewModelMap.KeySet
        public static String key() {
            // Must stay identical to the StringKey on bind below, or the key set and the map would
            // no longer point at the same entry.
            return "com.talteno.phone.ui.connect.viewmodel.NewUserStepViewModel";
        }
    }

    @dagger.Module
    @InstallIn({dagger.hilt.android.components.ViewModelComponent.class})
    public abstract static class NewUserStepViewModelBindingModule {
        @dagger.Binds
        @dagger.multibindings.IntoMap
        @dagger.multibindings.StringKey("com.talteno.phone.ui.connect.viewmodel.NewUserStepViewModel")
        @HiltViewModelMap
        public abstract ViewModel bind(NewUserStepViewModel viewModel);

        private NewUserStepViewModelBindingModule() {
        }
    }
}
