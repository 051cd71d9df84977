/*
 * Registers SportsRideViewModel with Hilt in two parts: a binding into the view model map of the
 * view model component, and its class-name string into a key set held by the activity-retained
 * component. The map key and the key-set string are the same literal and must stay identical,
 * because the key names the map entry.
 */
package com.talteno.phone.ui.sports.viewmodel;

import androidx.lifecycle.ViewModel;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = SportsRideViewModel.class
)
public final class SportsRideViewModelModule {
  private SportsRideViewModelModule() {
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class SportsRideViewModelBindingModule {
    private SportsRideViewModelBindingModule() {
    }

    /**
     * Binds the injectable view model under its fully qualified class name, so Hilt's view model
     * factory can find it in the map.
     */
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey(
        "com.talteno.phone.ui.sports.viewmodel.SportsRideViewModel"
    )
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap
    public abstract ViewModel bind(SportsRideViewModel viewModel);
  }

  @dagger.Module
  @dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class SportsRideViewModelKeyModule {
    private SportsRideViewModelKeyModule() {
    }

    @dagger.Provides
    @dagger.multibindings.IntoSet
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String sportsRideViewModelKey() {
      return "com.talteno.phone.ui.sports.viewmodel.SportsRideViewModel";
    }
  }
}
