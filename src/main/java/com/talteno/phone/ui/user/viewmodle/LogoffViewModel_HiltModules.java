/*
 * Registers LogoffViewModel with Hilt's ViewModel support using its fully qualified class name.
 * BindModule, in the ViewModel component, binds the instance into the ViewModel map under that
 * name. KeyModule, in the activity-retained component, adds the same string to the key set the
 * Hilt ViewModel factory consults.
 */
package com.talteno.phone.ui.user.viewmodle;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = LogoffViewModel.class
)
public final class LogoffViewModel_HiltModules {
  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public static abstract class BindModule {
    private BindModule() {}

    /**
     * The key here and the string from provideKey are compared as plain strings, so both must
     * change together.
     */
    @dagger.Binds
    @dagger.multibindings.IntoMap

    @dagger.multibindings.StringKey("com.talteno.phone.ui.user.viewmodle.LogoffViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(LogoffViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @dagger.Provides

    @dagger.multibindings.IntoSet

    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.talteno.phone.ui.user.viewmodle.LogoffViewModel";
    }
  }

  private LogoffViewModel_HiltModules() {}
}
