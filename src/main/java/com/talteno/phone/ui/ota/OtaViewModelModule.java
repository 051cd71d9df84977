/*
 * Registers OtaViewModel with Hilt's ViewModel support in two halves. The activity-retained module
 * adds the class-name string to the key set. The ViewModel-component module binds the same string
 * to the instance in the ViewModel map, so a lookup by key finds the binding.
 */
package com.talteno.phone.ui.ota;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = OtaViewModel.class)
public final class OtaViewModelModule {
  private OtaViewModelModule() {}

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class OtaViewModelKeyModule {
    private OtaViewModelKeyModule() {}

    @dagger.Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String provideOtaViewModelKey() {
      // Must equal the StringKey on bindOtaViewModel so the key set and map entry line up.
      return "com.talteno.phone.ui.ota.OtaViewModel";
    }
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class OtaViewModelBindsModule {
    private OtaViewModelBindsModule() {}

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.talteno.phone.ui.ota.OtaViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindOtaViewModel(OtaViewModel viewModel);
  }
}
