package com.talteno.phone.ui.user.viewmodle;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;

/**
 * Keeps the binding and the key for BindMobileViewModel together.
 */
@p6.a_2(
    topLevelClass = BindMobileViewModel.class
)
public final class BindMobileViewModel_HiltModules {
  @e6.h_2
  @InstallIn(g6.f_2.class)
  public static abstract class BindModule {
    private BindModule() {}

    /**
     * This string must equal provideKey's value, or the key set and the bound entry would not
     * match.
     */
    @e6.a_2
    @e7.d_2

    @e7.h_2("com.talteno.phone.ui.user.viewmodle.BindMobileViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(BindMobileViewModel viewModel);
  }

  @e6.h_2
  @InstallIn(g6.b_2.class)
  public static final class KeyModule {
    private KeyModule() {}

    @e6.i_2

    @e7.e_2

    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must stay identical to the string on bindViewModel.
      return "com.talteno.phone.ui.user.viewmodle.BindMobileViewModel";
    }
  }

  private BindMobileViewModel_HiltModules() {}
}
