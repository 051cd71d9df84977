package com.talteno.phone.ui.main.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * The key string and the binding annotation below both name NavigatorChoiceViewModel in full. They
 * must match character for character.
 */
@p6.a_2(topLevelClass = NavigatorChoiceViewModel.class)
public final class NavigatorChoiceViewModelHiltModule {
  private NavigatorChoiceViewModelHiltModule() {
  }

  @e6.h_2
  @InstallIn({g6.b_2.class})
  public static final class NavigatorChoiceViewModelKeyModule {
    private NavigatorChoiceViewModelKeyModule() {
    }

    @e6.i_2
    @e7.e_2
    @HiltViewModelMap.KeySet
    public static String key() {
        return "com.talteno.phone.ui.main.viewmodel.NavigatorChoiceViewModel";
    }
  }

  @e6.h_2
  @InstallIn({g6.f_2.class})
  public abstract static class NavigatorChoiceViewModelBindsModule {
    private NavigatorChoiceViewModelBindsModule() {
    }

    @e6.a_2
    @e7.d_2
    @e7.h_2("com.talteno.phone.ui.main.viewmodel.NavigatorChoiceViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(NavigatorChoiceViewModel vm);
  }
}
