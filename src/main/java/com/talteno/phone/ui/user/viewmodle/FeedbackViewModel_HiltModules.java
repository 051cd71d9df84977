/*
 * Hooks FeedbackViewModel into Hilt's ViewModel creation under its fully qualified class name.
 * BindModule, installed in the ViewModel component, puts the instance into the map keyed by that
 * name. KeyModule, installed in the activity-retained component, puts the same name into the key
 * set the Hilt factory checks before building a class itself.
 */
package com.talteno.phone.ui.user.viewmodle;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = FeedbackViewModel.class
)
public final class FeedbackViewModel_HiltModules {
  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public static abstract class BindModule {
    private BindModule() {}

    @dagger.Binds
    @dagger.multibindings.IntoMap

    @dagger.multibindings.StringKey("com.talteno.phone.ui.user.viewmodle.FeedbackViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(FeedbackViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @dagger.Provides

    @dagger.multibindings.IntoSet

    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provideKey() {
      // Kept equal to the StringKey above; the key set and the map are joined on this exact
      // string.
      return "com.talteno.phone.ui.user.viewmodle.FeedbackViewModel";
    }
  }

  private FeedbackViewModel_HiltModules() {}
}
