/*
 * Registers GlassesSettingViewModel with Hilt: KeyModule adds the key to the activity-retained key
 * set, and BindsModule maps the same key to the ViewModel in the ViewModel component. The two
 * strings must stay identical for the set and the map to agree.
 */
package com.talteno.phone.ui.glass.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(topLevelClass = GlassesSettingViewModel.class)
public final class GlassesSettingViewModelModule {
  /**
   * Only holds the nested modules and is never constructed.
   */
  private GlassesSettingViewModelModule() {
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provideKey() {
      // Has to equal the StringKey on BindsModule.bindViewModel exactly.
      return "com.talteno.phone.ui.glass.viewmodel.GlassesSettingViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete ViewModel as a ViewModel under the key; Dagger builds the parameter with
     * GlassesSettingViewModelFactory.
     */
    @Binds
    @IntoMap
    @StringKey("com.talteno.phone.ui.glass.viewmodel.GlassesSettingViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(GlassesSettingViewModel viewModel);
  }
}
