/*
 * Registers SportsViewModel with Hilt's name-based view model lookup. BindsModule maps its fully
 * qualified name to the view model within the ViewModelComponent. KeyModule adds that name to the
 * key set in the ActivityRetainedComponent. The two strings must stay identical to the class name.
 */
package com.talteno.phone.ui.sports.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = SportsViewModel.class
)
public final class SportsViewModel_HiltModules {
  /**
   * Private constructor; the class only holds the modules.
   */
  private SportsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * The map value comes from SportsViewModel_Factory, so it arrives with both RoadBookApi and
     * UserApi already set.
     */
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.talteno.phone.ui.sports.viewmodel.SportsViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(SportsViewModel vm);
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
      return "com.talteno.phone.ui.sports.viewmodel.SportsViewModel";
    }
  }
}
