package com.talteno.phone.ui.sports.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@p6.a_2(
    topLevelClass = SportsWalkViewModel.class
)
public final class SportsWalkViewModel_HiltModules {
  private SportsWalkViewModel_HiltModules() {
  }

  @e6.h_2
  @InstallIn(g6.f_2.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This string must match KeyModule.providesKey() and SportsWalkViewModel's fully qualified
     * name; moving or renaming the class requires changing both.
     */
    @e6.a_2
    @e7.d_2
    @e7.h_2("com.talteno.phone.ui.sports.viewmodel.SportsWalkViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(SportsWalkViewModel vm);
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
      return "com.talteno.phone.ui.sports.viewmodel.SportsWalkViewModel";
    }
  }
}
