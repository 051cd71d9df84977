/*
 * Connects SportsRecordListViewModel to Hilt's view model lookup. BindsModule enters it into the
 * ViewModel map under its fully qualified name within the ViewModelComponent. KeyModule adds that
 * same name to the key set in the ActivityRetainedComponent. Keeping the two literals equal to the
 * class name is required for the lookup to find it.
 */
package com.talteno.phone.ui.sports.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = SportsRecordListViewModel.class
)
public final class SportsRecordListViewModel_HiltModules {
  /**
   * Private: the class groups the modules and is not meant to be instantiated.
   */
  private SportsRecordListViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Map key must be unique across all view model modules; two bindings under one key would
     * conflict in the map.
     */
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.talteno.phone.ui.sports.viewmodel.SportsRecordListViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(SportsRecordListViewModel vm);
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the key to a set, so a duplicate contribution of the same string collapses into one
     * entry.
     */
    @dagger.Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String providesKey() {
      return "com.talteno.phone.ui.sports.viewmodel.SportsRecordListViewModel";
    }
  }
}
