package com.talteno.phone.ui.sports.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@p6.a_2(
    topLevelClass = SportsTodayViewModel.class
)
public final class SportsTodayViewModel_HiltModules {
  private SportsTodayViewModel_HiltModules() {
  }

  @e6.h_2
  @InstallIn(g6.f_2.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This string must stay identical to KeyModule.providesKey() and match the class's fully
     * qualified name, or the two registrations fall out of step.
     */
    @e6.a_2
    @e7.d_2
    @e7.h_2("com.talteno.phone.ui.sports.viewmodel.SportsTodayViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(SportsTodayViewModel vm);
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
      return "com.talteno.phone.ui.sports.viewmodel.SportsTodayViewModel";
    }
  }
}
