package com.talteno.phone.ui.connect.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@p6.a_2(
        topLevelClass = ConnectViewModel.class
)
public final class ConnectViewModelHiltModule {

    private ConnectViewModelHiltModule() {

    }

    @e6.h_2
    @InstallIn({g6.b_2.class})
    public static final class ConnectViewModelKeyModule {

        private ConnectViewModelKeyModule() {
        }

        @e6.i_2
        @e7.e_2
        @HiltViewModelMap.KeySet
        public static String key() {
            // Must stay identical to the string on bind below, since both name the same view model
            // entry.
            return "com.talteno.phone.ui.connect.viewmodel.ConnectViewModel";
        }
    }

    @e6.h_2
    @InstallIn({g6.f_2.class})
    public abstract static class ConnectViewModelBindingModule {
        @e6.a_2
        @e7.d_2
        @e7.h_2("com.talteno.phone.ui.connect.viewmodel.ConnectViewModel")
        @HiltViewModelMap
        public abstract ViewModel bind(ConnectViewModel viewModel);

        private ConnectViewModelBindingModule() {
        }
    }
}
