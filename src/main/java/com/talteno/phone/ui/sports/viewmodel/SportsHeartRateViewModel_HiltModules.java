package com.talteno.phone.ui.sports.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@p6.a_2(
    topLevelClass = SportsHeartRateViewModel.class
)
public final class SportsHeartRateViewModel_HiltModules {
  private SportsHeartRateViewModel_HiltModules() {
  }

  @e6.h_2
  @InstallIn(g6.f_2.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key identical to KeyModule.providesKey() and to SportsHeartRateViewModel's fully
     * qualified name; a rename or move must update both strings.
     */
    @e6.a_2
    @e7.d_2
    @e7.h_2("com.talteno.phone.ui.sports.viewmodel.SportsHeartRateViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(SportsHeartRateViewModel vm);
  }

  @e6.h_2
  @InstallIn(g6.b_2.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @e6.i_2
    @e7.e_2
    @HiltViewModelMap.KeySet
    public static String providesKey() {
      return "com.talteno.phone.ui.sports.viewmodel.SportsHeartRateViewModel";
    }
  }
}
