/*
 * Registers SportsResultViewModel with Hilt's map of injectable view models. BindsModule maps its
 * fully qualified name to the view model in the ViewModelComponent. KeyModule puts the same name
 * into the activity-retained key set. These two strings and the class name have to agree for the
 * view model to be found by name.
 */
package com.talteno.phone.ui.sports.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = SportsResultViewModel.class
)
public final class SportsResultViewModel_HiltModules {
  /**
   * Private constructor blocks instantiation of this holder of modules.
   */
  private SportsResultViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding, so no code runs here; the view model comes from its factory and is stored
     * as a ViewModel map value.
     */
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.talteno.phone.ui.sports.viewmodel.SportsResultViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(SportsResultViewModel vm);
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Static, so the key can be read without creating a module instance.
     */
    @dagger.Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String providesKey() {
      return "com.talteno.phone.ui.sports.viewmodel.SportsResultViewModel";
    }
  }
}
