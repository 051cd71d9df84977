/*
 * Registers PoiSearchViewModel with Hilt's view model lookup in two halves. BindsModule maps the
 * class-name key to the view model inside the ViewModelComponent. KeyModule adds the same key to
 * the key set in the ActivityRetainedComponent. Both strings must match each other and the class's
 * fully qualified name, or the lookup by class name misses it.
 */
package com.talteno.phone.ui.sports.viewmodel;

import androidx.lifecycle.ViewModel;
import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = PoiSearchViewModel.class
)
public final class PoiSearchViewModel_HiltModules {
  /**
   * Private so the class only groups the two modules and is never instantiated.
   */
  private PoiSearchViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.talteno.phone.ui.sports.viewmodel.PoiSearchViewModel")
    @HiltViewModelMap
    public abstract ViewModel bind(PoiSearchViewModel vm);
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
      return "com.talteno.phone.ui.sports.viewmodel.PoiSearchViewModel";
    }
  }
}
