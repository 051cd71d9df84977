/*
 * Makes FeedbackSubmitViewModel creatable through Hilt under its fully qualified class name. The
 * abstract BindModule, in the ViewModel component, binds the instance into the ViewModel map under
 * that name. KeyModule, in the activity-retained component, contributes the same name to the key
 * set. The Hilt ViewModel factory consults that set to decide whether to build a requested class.
 */
package com.talteno.phone.ui.user.viewmodle;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = FeedbackSubmitViewModel.class
)
public final class FeedbackSubmitViewModel_HiltModules {
  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public static abstract class BindModule {
    private BindModule() {}

    @dagger.Binds
    @dagger.multibindings.IntoMap

    @dagger.multibindings.StringKey("com.talteno.phone.ui.user.viewmodle.FeedbackSubmitViewModel")
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bindViewModel(FeedbackSubmitViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {}

    @dagger.Provides

    @dagger.multibindings.IntoSet

    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String provideKey() {
      // Must stay identical to the map key in BindModule, since the two are matched as plain
      // strings.
      return "com.talteno.phone.ui.user.viewmodle.FeedbackSubmitViewModel";
    }
  }

  private FeedbackSubmitViewModel_HiltModules() {}
}
