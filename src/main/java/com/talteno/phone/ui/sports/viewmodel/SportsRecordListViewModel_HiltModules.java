package com.talteno.phone.ui.sports.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@p6.a_2(
    topLevelClass = SportsRecordListViewModel.class
)
public final class SportsRecordListViewModel_HiltModules {
  private SportsRecordListViewModel_HiltModules() {
  }

  @e6.h_2
  @InstallIn(g6.f_2.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key equal to KeyModule.providesKey() and to SportsRecordListViewModel's fully
     * qualified name; a rename or package move must update both strings.
     */
    @e6.a_2
    @e7.d_2
    @e7.h_2("com.talteno.phone.ui.sports.viewmodel.SportsRecordListViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(SportsRecordListViewModel vm);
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
      return "com.talteno.phone.ui.sports.viewmodel.SportsRecordListViewModel";
    }
  }
}
