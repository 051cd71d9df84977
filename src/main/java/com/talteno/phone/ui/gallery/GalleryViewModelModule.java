package com.talteno.phone.ui.gallery;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import e6.h_2;

import g6.f_2;

/**
 * Add ViewModel bindings to the generated components.
 */
@p6.a_2(topLevelClass = GalleryViewModel.class)
public final class GalleryViewModelModule {
  /**
   * Private constructor: the class only holds nested modules and is never created.
   */
  private GalleryViewModelModule() {
  }

  @h_2
  @InstallIn(g6.b_2.class)
  public static final class ViewModelKeyModule {
    private ViewModelKeyModule() {
    }

    @HiltViewModelMap.KeySet
    @e6.i_2
    @e7.e_2
    public static String provideViewModelKey() {
      // Same fully qualified name as on bindGalleryViewModel. If the class moves or is renamed,
      // change both strings together.
      return "com.talteno.phone.ui.gallery.GalleryViewModel";
    }
  }

  @h_2
  @InstallIn(f_2.class)
  public abstract static class GalleryViewModelBindingModule {
    private GalleryViewModelBindingModule() {
    }

    /**
     * This makes it possible to inject a map of Key,Provider<ViewModel> into the
     * ViewModelProvider
     */
    @e7.d_2
    @e6.a_2
    @HiltViewModelMap
    @e7.h_2("com.talteno.phone.ui.gallery.GalleryViewModel")
    public abstract ViewModel bindGalleryViewModel(
        GalleryViewModel galleryViewModel);
  }
}
