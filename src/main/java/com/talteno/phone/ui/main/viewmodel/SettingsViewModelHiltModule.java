package com.talteno.phone.ui.main.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * The key string and the binding annotation below both name SettingsViewModel in full. Changing
 * one without the other breaks the match.
 */
@p6.a_2(topLevelClass = SettingsViewModel.class)
public final class SettingsViewModelHiltModule {
  private SettingsViewModelHiltModule() {
  }

  @e6.h_2
  @InstallIn({g6.b_2.class})
  public static final class SettingsViewModelKeyModule {
    private SettingsViewModelKeyModule() {
    }

    @e6.i_2
    @e7.e_2
    @HiltViewModelMap.KeySet
    public static String key() {
        return "com.talteno.phone.ui.main.viewmodel.SettingsViewModel";
    }
  }

  @e6.h_2
  @InstallIn({g6.f_2.class})
  public abstract static class SettingsViewModelBindsModule {
    private SettingsViewModelBindsModule() {
    }

    @e6.a_2
    @e7.d_2
    @e7.h_2("com.talteno.phone.ui.main.viewmodel.SettingsViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(SettingsViewModel vm);
  }
}
