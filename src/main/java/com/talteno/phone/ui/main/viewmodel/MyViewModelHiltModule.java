/*
 * Registers MyViewModel with Hilt. MyViewModelKeyModule adds its class name to the KeySet set in
 * ActivityRetainedComponent, and MyViewModelBindsModule maps that same string to the instance in
 * ViewModelComponent's ViewModel map.
 */
package com.talteno.phone.ui.main.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = MyViewModel.class)
public final class MyViewModelHiltModule {
  /**
   * Private constructors here and in the nested modules keep these holders of static or abstract
   * declarations from being instantiated.
   */
  private MyViewModelHiltModule() {
  }

  @dagger.Module
  @InstallIn({dagger.hilt.android.components.ActivityRetainedComponent.class})
  public static final class MyViewModelKeyModule {
    private MyViewModelKeyModule() {
    }

    @dagger.Provides
    @dagger.multibindings.IntoSet
    @HiltViewModelMap.KeySet
    public static String key() {
        return "com.talteno.phone.ui.main.viewmodel.MyViewModel";
    }
  }

  @dagger.Module
  @InstallIn({dagger.hilt.android.components.ViewModelComponent.class})
  public abstract static class MyViewModelBindsModule {
    private MyViewModelBindsModule() {
    }

    @dagger.Binds
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.talteno.phone.ui.main.viewmodel.MyViewModel")
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(MyViewModel vm);
  }
}
