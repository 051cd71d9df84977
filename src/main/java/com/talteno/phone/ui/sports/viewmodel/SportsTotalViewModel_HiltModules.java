/*
 * Registers SportsTotalViewModel for Hilt's view model lookup by class name. BindsModule maps the
 * name to the view model inside the ViewModelComponent. KeyModule lists the same name in the
 * activity-retained key set. A typo in either literal breaks the match with the class.
 */
package com.talteno.phone.ui.sports.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = SportsTotalViewModel.class
)
public final class SportsTotalViewModel_HiltModules {
  /**
   * Not instantiable; only the nested modules are used.
   */
  private SportsTotalViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.talteno.phone.ui.sports.viewmodel.SportsTotalViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(SportsTotalViewModel vm);
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Static key provider; its string must equal the map key used in BindsModule.
     */
    @dagger.Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String providesKey() {
      return "com.talteno.phone.ui.sports.viewmodel.SportsTotalViewModel";
    }
  }
}
