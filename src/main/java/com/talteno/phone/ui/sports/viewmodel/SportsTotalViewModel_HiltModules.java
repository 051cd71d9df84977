package com.talteno.phone.ui.sports.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@p6.a_2(
    topLevelClass = SportsTotalViewModel.class
)
public final class SportsTotalViewModel_HiltModules {
  private SportsTotalViewModel_HiltModules() {
  }

  @e6.h_2
  @InstallIn(g6.f_2.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This string must match KeyModule.providesKey() and the class's fully qualified name; moving
     * or renaming SportsTotalViewModel requires changing both.
     */
    @e6.a_2
    @e7.d_2
    @e7.h_2("com.talteno.phone.ui.sports.viewmodel.SportsTotalViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(SportsTotalViewModel vm);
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
      return "com.talteno.phone.ui.sports.viewmodel.SportsTotalViewModel";
    }
  }
}
