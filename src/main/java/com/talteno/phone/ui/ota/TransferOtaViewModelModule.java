/*
 * Registers TransferOtaViewModel with Hilt's ViewModel support in two parts. The activity-retained
 * module adds its class-name string to the key set. The ViewModel-component module binds that same
 * string to the instance in the ViewModel map, so a lookup by the key reaches the binding.
 */
package com.talteno.phone.ui.ota;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = TransferOtaViewModel.class)
public final class TransferOtaViewModelModule {
  private TransferOtaViewModelModule() {}

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class TransferOtaViewModelKeyModule {
    private TransferOtaViewModelKeyModule() {}

    @dagger.Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String provideTransferOtaViewModelKey() {
      // Must equal the StringKey on bindTransferOtaViewModel, so the key set entry matches the map
      // entry.
      return "com.talteno.phone.ui.ota.TransferOtaViewModel";
    }
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class TransferOtaViewModelBindsModule {
    private TransferOtaViewModelBindsModule() {}

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.talteno.phone.ui.ota.TransferOtaViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindTransferOtaViewModel(TransferOtaViewModel viewModel);
  }
}
