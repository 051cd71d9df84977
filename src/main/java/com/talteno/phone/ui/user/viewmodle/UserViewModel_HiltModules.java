package com.talteno.phone.ui.user.viewmodle;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;

/**
 * Pairs the map binding with the key for UserViewModel.
 */
@p6.a_2(
    topLevelClass = UserViewModel.class
)
public final class UserViewModel_HiltModules {
  @e6.h_2
  @InstallIn(g6.f_2.class)
  public static abstract class BindModule {
    private BindModule() {}

    /**
     * Must match provideKey's string, or the key set and the entry disagree.
     */
    @e6.a_2
    @e7.d_2

    @e7.h_2("com.talteno.phone.ui.user.viewmodle.UserViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(UserViewModel viewModel);
  }

  @e6.h_2
  @InstallIn(g6.b_2.class)
  public static final class KeyModule {
    private KeyModule() {}

    @e6.i_2

    @e7.e_2

    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provideKey() {
      // Keep identical to the string on bindViewModel.
      return "com.talteno.phone.ui.user.viewmodle.UserViewModel";
    }
  }

  private UserViewModel_HiltModules() {}
}
