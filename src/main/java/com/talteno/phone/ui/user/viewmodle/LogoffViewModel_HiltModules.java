package com.talteno.phone.ui.user.viewmodle;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;

/**
 * Holds the map binding and the key for LogoffViewModel.
 */
@p6.a_2(
    topLevelClass = LogoffViewModel.class
)
public final class LogoffViewModel_HiltModules {
  @e6.h_2
  @InstallIn(g6.f_2.class)
  public static abstract class BindModule {
    private BindModule() {}

    /**
     * The string here must equal provideKey's value, so the key set and the entry agree.
     */
    @e6.a_2
    @e7.d_2

    @e7.h_2("com.talteno.phone.ui.user.viewmodle.LogoffViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(LogoffViewModel viewModel);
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
      return "com.talteno.phone.ui.user.viewmodle.LogoffViewModel";
    }
  }

  private LogoffViewModel_HiltModules() {}
}
