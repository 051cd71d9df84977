package com.talteno.phone.ui.gallery;

import dagger.hilt.InstallIn;

import g6.a_2;

/**
 * Entry point for GalleryActivity. injectIfNeeded casts the component to this type.
 */
@p6.a_2(topLevelClass = GalleryActivity.class)
@InstallIn(a_2.class)
@r6.e_2
public interface GalleryActivityInjector {
  void inject(GalleryActivity galleryActivity);
}
