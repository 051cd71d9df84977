package com.talteno.phone.ui.ota;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@p6.a_2(topLevelClass = TransferOtaViewModel.class)
public final class TransferOtaViewModelModule {
  private TransferOtaViewModelModule() {}

  @e6.h_2
  @InstallIn(g6.b_2.class)
  public static final class TransferOtaViewModelKeyModule {
    private TransferOtaViewModelKeyModule() {}

    @e6.i_2
    @e7.e_2
    @HiltViewModelMap.KeySet
    public static String provideTransferOtaViewModelKey() {
      // This must stay equal to the class name and to the key on bindTransferOtaViewModel. Moving
      // or renaming the class means updating both.
      return "com.talteno.phone.ui.ota.TransferOtaViewModel";
    }
  }

  @e6.h_2
  @InstallIn(g6.f_2.class)
  public abstract static class TransferOtaViewModelBindsModule {
    private TransferOtaViewModelBindsModule() {}

    @e6.a_2
    @e7.d_2
    @e7.h_2("com.talteno.phone.ui.ota.TransferOtaViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindTransferOtaViewModel(TransferOtaViewModel viewModel);
  }
}
