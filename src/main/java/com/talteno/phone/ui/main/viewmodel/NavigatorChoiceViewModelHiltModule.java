/*
 * Registers NavigatorChoiceViewModel with Hilt using two nested modules keyed by one class-name
 * string. The key module adds it to the KeySet set in ActivityRetainedComponent. The binds module
 * maps that string to the instance in ViewModelComponent's ViewModel map.
 */
package com.talteno.phone.ui.main.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = NavigatorChoiceViewModel.class)
public final class NavigatorChoiceViewModelHiltModule {
  private NavigatorChoiceViewModelHiltModule() {
  }

  @dagger.Module
  @InstallIn({dagger.hilt.android.components.ActivityRetainedComponent.class})
  public static final class NavigatorChoiceViewModelKeyModule {
    private NavigatorChoiceViewModelKeyModule() {
    }

    @dagger.Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String key() {
        return "com.talteno.phone.ui.main.viewmodel.NavigatorChoiceViewModel";
    }
  }

  @dagger.Module
  @InstallIn({dagger.hilt.android.components.ViewModelComponent.class})
  public abstract static class NavigatorChoiceViewModelBindsModule {
    private NavigatorChoiceViewModelBindsModule() {
    }

    // Binds rather than provides: Dagger reuses whatever binding exists for
    // NavigatorChoiceViewModel and only widens its type to ViewModel.
    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.talteno.phone.ui.main.viewmodel.NavigatorChoiceViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(NavigatorChoiceViewModel vm);
  }
}
