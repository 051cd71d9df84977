package com.talteno.phone.ui.gallery;

import dagger.hilt.InstallIn;

import g6.c_2;

import p6.a_2;

/**
 * Entry point for GalleryFragment. injectIfNeeded casts the component to this type.
 */
@a_2(topLevelClass = GalleryFragment.class)
@InstallIn(c_2.class)
@r6.e_2
public interface GalleryFragmentInjector {
  void inject(GalleryFragment galleryFragment);
}
