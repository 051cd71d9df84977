package com.talteno.phone.ui.glass.viewmodel;

import androidx.lifecycle.ViewModel;

import codegen.OriginatingElement;

import components.ActivityRetainedComponent;
import components.ViewModelComponent;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import inject.Binds;
import inject.Module;
import inject.Provides;

import multibindings.IntoMap;
import multibindings.IntoSet;
import multibindings.StringKey;

@OriginatingElement(topLevelClass = GlassesSettingViewModel.class)
public final class GlassesSettingViewModelModule {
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
      // This key must match the StringKey in BindsModule exactly, or the view model cannot be
      // looked up.
      return "com.talteno.phone.ui.glass.viewmodel.GlassesSettingViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Map key equals the fully qualified class name, the same string KeyModule adds to the key
     * set.
     */
    @Binds
    @IntoMap
    @StringKey("com.talteno.phone.ui.glass.viewmodel.GlassesSettingViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(GlassesSettingViewModel viewModel);
  }
}
