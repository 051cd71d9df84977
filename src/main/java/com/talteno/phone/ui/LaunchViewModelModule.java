/*
 * Registers LaunchViewModel with Hilt's view-model lookup. ViewModelBinding puts the model into
 * the ViewModelComponent's view-model map, keyed by its fully qualified class name.
 * LaunchViewModelKey adds that same string to the key set in the ActivityRetainedComponent. The
 * two strings must match for the binding to be found.
 */
package com.talteno.phone.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
        topLevelClass = LaunchViewModel.class
        )
public final class LaunchViewModelModule {

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class ViewModelBinding {
    private ViewModelBinding() {
    }

    @Binds
    @IntoMap
    @StringKey("com.talteno.phone.ui.LaunchViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindLaunchViewModel(LaunchViewModel launchViewModel);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class LaunchViewModelKey {
    private LaunchViewModelKey() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String viewModelKey() {
      return "com.talteno.phone.ui.LaunchViewModel";
    }
  }

  /**
   * Private, because the outer class only holds the nested modules.
   */
  private LaunchViewModelModule() {
  }
}
