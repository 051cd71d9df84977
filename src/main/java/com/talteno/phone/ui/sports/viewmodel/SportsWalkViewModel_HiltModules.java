/*
 * Registers SportsWalkViewModel in Hilt's name-based view model lookup. BindsModule maps its fully
 * qualified name to the view model in the ViewModelComponent. KeyModule puts the same name in the
 * activity-retained key set. Both literals must match each other and the class's real name.
 */
package com.talteno.phone.ui.sports.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = SportsWalkViewModel.class
)
public final class SportsWalkViewModel_HiltModules {
  /**
   * Private: this class only groups the two modules.
   */
  private SportsWalkViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding that stores the factory-built SportsWalkViewModel as a ViewModel value
     * under its class-name key.
     */
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.talteno.phone.ui.sports.viewmodel.SportsWalkViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(SportsWalkViewModel vm);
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
      return "com.talteno.phone.ui.sports.viewmodel.SportsWalkViewModel";
    }
  }
}
