package com.talteno.phone.ui.connect.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@p6.a_2(
        topLevelClass = NewUserStepViewModel.class
)
public final class NewUserStepViewModelHiltModule {

    private NewUserStepViewModelHiltModule() {

    }

    @e6.h_2
    @InstallIn({g6.b_2.class})
    public static final class NewUserStepViewModelKeyModule {

        private NewUserStepViewModelKeyModule() {
        }

        @e6.i_2
        @e7.e_2
        @HiltViewModelMap.KeySet
        public static String key() {
            // Must stay identical to the string on bind below, since both name the same
            // NewUserStepViewModel entry.
            return "com.talteno.phone.ui.connect.viewmodel.NewUserStepViewModel";
        }
    }

    @e6.h_2
    @InstallIn({g6.f_2.class})
    public abstract static class NewUserStepViewModelBindingModule {
        @e6.a_2
        @e7.d_2
        @e7.h_2("com.talteno.phone.ui.connect.viewmodel.NewUserStepViewModel")
        @HiltViewModelMap
        public abstract ViewModel bind(NewUserStepViewModel viewModel);

        private NewUserStepViewModelBindingModule() {
        }
    }
}
