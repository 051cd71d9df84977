/*
 * Registers GalleryViewModel with Hilt's ViewModel factory through two matching bindings. Its
 * class name goes into a string set in ActivityRetainedComponent, and the same name keys a
 * provider in a ViewModel map in ViewModelComponent. The factory checks the set, then takes the
 * provider from the map.
 */
package com.talteno.phone.ui.gallery;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;

import dagger.hilt.android.components.ViewModelComponent;

/**
 * Add ViewModel bindings to the generated components.
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = GalleryViewModel.class)
public final class GalleryViewModelModule {
  private GalleryViewModelModule() {
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class ViewModelKeyModule {
    private ViewModelKeyModule() {
    }

    @HiltViewModelMap.KeySet
    @dagger.Provides
    @dagger.multibindings.IntoSet
    public static String provideViewModelKey() {
      // Must equal the StringKey on bindGalleryViewModel, since the set entry and the map key are
      // matched by this string.
      return "com.talteno.phone.ui.gallery.GalleryViewModel";
    }
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class GalleryViewModelBindingModule {
    private GalleryViewModelBindingModule() {
    }

    /**
     * This makes it possible to inject a map of Key,Provider<ViewModel> into the
     * ViewModelProvider
     */
    @dagger.multibindings.IntoMap
    @dagger.Binds
    @HiltViewModelMap
    @dagger.multibindings.StringKey("com.talteno.phone.ui.gallery.GalleryViewModel")
    public abstract ViewModel bindGalleryViewModel(
        GalleryViewModel galleryViewModel);
  }
}
