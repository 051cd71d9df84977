package com.talteno.phone.ui.roadbook.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import e6.h_2;
import e6.i_2;

import g6.f_2;

@p6.a_2(topLevelClass = RoadBookDetailsViewModel.class)
public final class RoadBookDetailsViewModelHiltModules {
    private RoadBookDetailsViewModelHiltModules() {
    }

    @h_2
    @InstallIn(f_2.class)
    public static abstract class ViewModelBindingModule {
        private ViewModelBindingModule() {
        }

        @e6.a_2
        @e7.d_2
        @e7.h_2("com.talteno.phone.ui.roadbook.viewmodel.RoadBookDetailsViewModel")
        @HiltViewModelMap
        public abstract ViewModel bindViewModel(RoadBookDetailsViewModel roadBookDetailsViewModel);
    }

    @h_2
    @InstallIn(g6.b_2.class)
    public static final class ViewModelKeyModule {
        private ViewModelKeyModule() {
        }

        @i_2
        @e7.e_2
        @HiltViewModelMap.KeySet
        public static String provideViewModelKey() {
            // Must stay equal to the map key on bindViewModel.
            return "com.talteno.phone.ui.roadbook.viewmodel.RoadBookDetailsViewModel";
        }
    }
}
