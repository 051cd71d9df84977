/*
 * Registers SportsHeartRateViewModel for Hilt's name-based view model lookup. BindsModule binds it
 * into the ViewModel map inside the ViewModelComponent. KeyModule contributes the same name to the
 * activity-retained key set. A mismatch between the two strings, or with the real class name,
 * breaks that lookup.
 */
package com.talteno.phone.ui.sports.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = SportsHeartRateViewModel.class
)
public final class SportsHeartRateViewModel_HiltModules {
  /**
   * Never instantiated; only the nested modules are used.
   */
  private SportsHeartRateViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.talteno.phone.ui.sports.viewmodel.SportsHeartRateViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(SportsHeartRateViewModel vm);
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @dagger.Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String providesKey() {
      return "com.talteno.phone.ui.sports.viewmodel.SportsHeartRateViewModel";
    }
  }
}
