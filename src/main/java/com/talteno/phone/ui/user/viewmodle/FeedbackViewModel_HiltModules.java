package com.talteno.phone.ui.user.viewmodle;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;

/**
 * Holds the map binding and the key for FeedbackViewModel.
 */
@p6.a_2(
    topLevelClass = FeedbackViewModel.class
)
public final class FeedbackViewModel_HiltModules {
  @e6.h_2
  @InstallIn(g6.f_2.class)
  public static abstract class BindModule {
    private BindModule() {}

    /**
     * This string and provideKey's value must be equal, or the two registrations diverge.
     */
    @e6.a_2
    @e7.d_2

    @e7.h_2("com.talteno.phone.ui.user.viewmodle.FeedbackViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(FeedbackViewModel viewModel);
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
      return "com.talteno.phone.ui.user.viewmodle.FeedbackViewModel";
    }
  }

  private FeedbackViewModel_HiltModules() {}
}
