package com.talteno.phone.ui.sports.viewmodel;

import androidx.lifecycle.w0_2;

@p6.a_2(
    topLevelClass = SportsRideViewModel.class
)
public final class SportsRideViewModelModule {
  private SportsRideViewModelModule() {
  }

  @e6.h_2
  @dagger.hilt.e_2(g6.f_2.class)
  public abstract static class SportsRideViewModelBindingModule {
    private SportsRideViewModelBindingModule() {
    }

    /**
     * This name must match the literal returned by sportsRideViewModelKey; change both together.
     */
    @e6.a_2
    @e7.d_2
    @e7.h_2(
        "com.talteno.phone.ui.sports.viewmodel.SportsRideViewModel"
    )
    @dagger.hilt.android.internal.lifecycle.d_2
    public abstract w0_2 bind(SportsRideViewModel viewModel);
  }

  @e6.h_2
  @dagger.hilt.e_2(g6.b_2.class)
  public static final class SportsRideViewModelKeyModule {
    private SportsRideViewModelKeyModule() {
    }

    /**
     * The key is the fully qualified class name, so renaming or moving SportsRideViewModel
     * requires this literal to be updated by hand.
     */
    @e6.i_2
    @e7.e_2
    @dagger.hilt.android.internal.lifecycle.d_2.a_2
    public static String sportsRideViewModelKey() {
      return "com.talteno.phone.ui.sports.viewmodel.SportsRideViewModel";
    }
  }
}
