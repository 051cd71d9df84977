package com.talteno.phone.ui.main.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * The key string and the binding annotation below both spell out MainViewModel's fully qualified
 * name. They must match exactly, or the key and the binding will not line up.
 */
@p6.a_2(topLevelClass = MainViewModel.class)
public final class MainViewModelHiltModule {
  private MainViewModelHiltModule() {
  }

  @e6.h_2
  @InstallIn({g6.b_2.class})
  public static final class MainViewModelKeyModule {
    private MainViewModelKeyModule() {
    }

    @e6.i_2
    @e7.e_2
    @HiltViewModelMap.KeySet
    public static String key() {
        return "com.talteno.phone.ui.main.viewmodel.MainViewModel";
    }
  }

  @e6.h_2
  @InstallIn({g6.f_2.class})
  public abstract static class MainViewModelBindsModule {
    private MainViewModelBindsModule() {
    }

    @e6.a_2
    @e7.d_2
    @e7.h_2("com.talteno.phone.ui.main.viewmodel.MainViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(MainViewModel vm);
  }
}
