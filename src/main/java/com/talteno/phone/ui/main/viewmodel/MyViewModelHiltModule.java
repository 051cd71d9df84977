package com.talteno.phone.ui.main.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * The key string and the binding annotation below both name MyViewModel in full. They must stay
 * identical.
 */
@p6.a_2(topLevelClass = MyViewModel.class)
public final class MyViewModelHiltModule {
  private MyViewModelHiltModule() {
  }

  @e6.h_2
  @InstallIn({g6.b_2.class})
  public static final class MyViewModelKeyModule {
    private MyViewModelKeyModule() {
    }

    @e6.i_2
    @e7.e_2
    @HiltViewModelMap.KeySet
    public static String key() {
        return "com.talteno.phone.ui.main.viewmodel.MyViewModel";
    }
  }

  @e6.h_2
  @InstallIn({g6.f_2.class})
  public abstract static class MyViewModelBindsModule {
    private MyViewModelBindsModule() {
    }

    @e6.a_2
    @e7.d_2
    @e7.h_2("com.talteno.phone.ui.main.viewmodel.MyViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(MyViewModel vm);
  }
}
