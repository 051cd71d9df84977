/*
 * Registers MainViewModel with Hilt through two nested modules that must agree on one string. The
 * key module adds the class name to the KeySet set in ActivityRetainedComponent. The binds module
 * puts the instance into the ViewModel map under that same StringKey in ViewModelComponent.
 */
package com.talteno.phone.ui.main.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = MainViewModel.class)
public final class MainViewModelHiltModule {
  private MainViewModelHiltModule() {
  }

  @dagger.Module
  @InstallIn({dagger.hilt.android.components.ActivityRetainedComponent.class})
  public static final class MainViewModelKeyModule {
    private MainViewModelKeyModule() {
    }

    @dagger.Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String key() {
        // Must equal the StringKey on bindViewModel; renaming or moving MainViewModel means
        // changing both.
        return "com.talteno.phone.ui.main.viewmodel.MainViewModel";
    }
  }

  @dagger.Module
  @InstallIn({dagger.hilt.android.components.ViewModelComponent.class})
  public abstract static class MainViewModelBindsModule {
    private MainViewModelBindsModule() {
    }

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.talteno.phone.ui.main.viewmodel.MainViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(MainViewModel vm);
  }
}
