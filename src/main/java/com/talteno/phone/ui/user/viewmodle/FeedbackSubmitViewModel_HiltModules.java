package com.talteno.phone.ui.user.viewmodle;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;

/**
 * Groups the map binding and the key for FeedbackSubmitViewModel.
 */
@p6.a_2(
    topLevelClass = FeedbackSubmitViewModel.class
)
public final class FeedbackSubmitViewModel_HiltModules {
  @e6.h_2
  @InstallIn(g6.f_2.class)
  public static abstract class BindModule {
    private BindModule() {}

    /**
     * The string here must match provideKey, so the key set and the bound entry line up.
     */
    @e6.a_2
    @e7.d_2

    @e7.h_2("com.talteno.phone.ui.user.viewmodle.FeedbackSubmitViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(FeedbackSubmitViewModel viewModel);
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
      return "com.talteno.phone.ui.user.viewmodle.FeedbackSubmitViewModel";
    }
  }

  private FeedbackSubmitViewModel_HiltModules() {}
}
