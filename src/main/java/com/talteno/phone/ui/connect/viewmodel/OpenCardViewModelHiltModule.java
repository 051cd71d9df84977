/*
 * Registers OpenCardViewModel with Hilt's view model lookup in two parts: a key module in the
 * activity-retained component adds the class name to the set of known keys, and a binding module
 * in the view model component maps that same name to the OpenCardViewModel instance.
 */
package com.talteno.phone.ui.connect.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = OpenCardViewModel.class
)
public final class OpenCardViewModelHiltModule {

    private OpenCardViewModelHiltModule() {

    }

    @dagger.Module
    @InstallIn({dagger.hilt.android.components.ActivityRetainedComponent.class})
    public static final class OpenCardViewModelKeyModule {

        private OpenCardViewModelKeyModule() {
        }

        @dagger.Provides
        @dagger.multibindings.IntoSet
        @HiltViewModelMap.KeySet
        public static String key() {
            // Must match the StringKey on bind exactly, so the name in the key set leads to the
            // binding in the view model map.
            return "com.talteno.phone.ui.connect.viewmodel.OpenCardViewModel";
        }
    }

    @dagger.Module
    @InstallIn({dagger.hilt.android.components.ViewModelComponent.class})
    public abstract static class OpenCardViewModelBindingModule {
        @dagger.Binds
        @dagger.multibindings.IntoMap
        @dagger.multibindings.StringKey("com.talteno.phone.ui.connect.viewmodel.OpenCardViewModel")
        @HiltViewModelMap
        public abstract ViewModel bind(OpenCardViewModel viewModel);

        private OpenCardViewModelBindingModule() {
        }
    }
}
