/*
 * Registers BindMobileViewModel with Hilt's ViewModel support under its fully qualified class
 * name. BindModule, installed in the ViewModel component, maps that name to the instance.
 * KeyModule, installed in the activity-retained component, adds the same name to the key set the
 * Hilt ViewModel factory checks before building a class.
 */
package com.talteno.phone.ui.user.viewmodle;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = BindMobileViewModel.class
)
public final class BindMobileViewModel_HiltModules {
  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public static abstract class BindModule {
    private BindModule() {}

    /**
     * The map key must match the string from provideKey exactly for a lookup by that key to reach
     * this binding.
     */
    @dagger.Binds
    @dagger.multibindings.IntoMap

    @dagger.multibindings.StringKey("com.talteno.phone.ui.user.viewmodle.BindMobileViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(BindMobileViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @dagger.Provides

    @dagger.multibindings.IntoSet

    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.talteno.phone.ui.user.viewmodle.BindMobileViewModel";
    }
  }

  private BindMobileViewModel_HiltModules() {}
}
