/*
 * Registers UserViewModel with Hilt's ViewModel support under its fully qualified class name.
 * BindModule, in the ViewModel component, maps that name to the instance. KeyModule, in the
 * activity-retained component, adds the same name to the key set the Hilt ViewModel factory checks
 * before building a class itself.
 */
package com.talteno.phone.ui.user.viewmodle;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = UserViewModel.class
)
public final class UserViewModel_HiltModules {
  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public static abstract class BindModule {
    private BindModule() {}

    /**
     * This StringKey and provideKey's return value are matched as exact strings and must change
     * together.
     */
    @dagger.Binds
    @dagger.multibindings.IntoMap

    @dagger.multibindings.StringKey("com.talteno.phone.ui.user.viewmodle.UserViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(UserViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @dagger.Provides

    @dagger.multibindings.IntoSet

    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provideKey() {
      return "com.talteno.phone.ui.user.viewmodle.UserViewModel";
    }
  }

  private UserViewModel_HiltModules() {}
}
