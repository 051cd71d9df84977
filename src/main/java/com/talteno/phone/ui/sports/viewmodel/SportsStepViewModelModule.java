package com.talteno.phone.ui.sports.viewmodel;

import androidx.lifecycle.w0_2;

@p6.a_2(
    topLevelClass = SportsStepViewModel.class
)
public final class SportsStepViewModelModule {
  private SportsStepViewModelModule() {
  }

  @e6.h_2
  @dagger.hilt.e_2(g6.f_2.class)
  public abstract static class SportsStepViewModelBindingModule {
    private SportsStepViewModelBindingModule() {
    }

    /**
     * This name must match the literal returned by sportsStepViewModelKey; change both together.
     */
    @e6.a_2
    @e7.d_2
    @e7.h_2(
        "com.talteno.phone.ui.sports.viewmodel.SportsStepViewModel"
    )
    @dagger.hilt.android.internal.lifecycle.d_2
    public abstract w0_2 bind(SportsStepViewModel viewModel);
  }

  @e6.h_2
  @dagger.hilt.e_2(g6.b_2.class)
  public static final class SportsStepViewModelKeyModule {
    private SportsStepViewModelKeyModule() {
    }

    /**
     * The key is the fully qualified class name, so renaming or moving SportsStepViewModel
     * requires this literal to be updated by hand.
     */
    @e6.i_2
    @e7.e_2
    @dagger.hilt.android.internal.lifecycle.d_2.a_2
    public static String sportsStepViewModelKey() {
      return "com.talteno.phone.ui.sports.viewmodel.SportsStepViewModel";
    }
  }
}
