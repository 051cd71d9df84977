/*
 * Makes SportsTodayViewModel available through Hilt's name-based view model lookup. BindsModule
 * contributes it to the ViewModel map in the ViewModelComponent. KeyModule contributes the same
 * name to the key set in the ActivityRetainedComponent. The two literals must stay equal to the
 * class's fully qualified name.
 */
package com.talteno.phone.ui.sports.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = SportsTodayViewModel.class
)
public final class SportsTodayViewModel_HiltModules {
  /**
   * Private: the class only namespaces the two modules.
   */
  private SportsTodayViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the existing SportsTodayViewModel binding into the ViewModel map under its class-name
     * key.
     */
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.talteno.phone.ui.sports.viewmodel.SportsTodayViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(SportsTodayViewModel vm);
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
      return "com.talteno.phone.ui.sports.viewmodel.SportsTodayViewModel";
    }
  }
}
