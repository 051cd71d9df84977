/*
 * Registers SettingsViewModel with Hilt. The key module adds the class-name string to the KeySet
 * set in ActivityRetainedComponent, and the binds module puts the instance into
 * ViewModelComponent's ViewModel map under the same string.
 */
package com.talteno.phone.ui.main.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = SettingsViewModel.class)
public final class SettingsViewModelHiltModule {
  private SettingsViewModelHiltModule() {
  }

  @dagger.Module
  @InstallIn({dagger.hilt.android.components.ActivityRetainedComponent.class})
  public static final class SettingsViewModelKeyModule {
    private SettingsViewModelKeyModule() {
    }

    @dagger.Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String key() {
        // Must stay identical to the StringKey on bindViewModel below; if they differ, the set
        // entry and the map entry no longer refer to the same key.
        return "com.talteno.phone.ui.main.viewmodel.SettingsViewModel";
    }
  }

  @dagger.Module
  @InstallIn({dagger.hilt.android.components.ViewModelComponent.class})
  public abstract static class SettingsViewModelBindsModule {
    private SettingsViewModelBindsModule() {
    }

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.talteno.phone.ui.main.viewmodel.SettingsViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(SettingsViewModel vm);
  }
}
