package com.talteno.phone.ui.ota;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@p6.a_2(topLevelClass = OtaViewModel.class)
public final class OtaViewModelModule {
  private OtaViewModelModule() {}

  @e6.h_2
  @InstallIn(g6.b_2.class)
  public static final class OtaViewModelKeyModule {
    private OtaViewModelKeyModule() {}

    @e6.i_2
    @e7.e_2
    @HiltViewModelMap.KeySet
    public static String provideOtaViewModelKey() {
      // This must stay equal to the class name and to the key on bindOtaViewModel. Moving or
      // renaming the class means updating both.
      return "com.talteno.phone.ui.ota.OtaViewModel";
    }
  }

  @e6.h_2
  @InstallIn(g6.f_2.class)
  public abstract static class OtaViewModelBindsModule {
    private OtaViewModelBindsModule() {}

    @e6.a_2
    @e7.d_2
    @e7.h_2("com.talteno.phone.ui.ota.OtaViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindOtaViewModel(OtaViewModel viewModel);
  }
}
