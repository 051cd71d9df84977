/*
 * Installed in FragmentComponent so the fragment's component implements it; GalleryFragmentBase
 * casts to it and calls inject on the fragment.
 */
package com.talteno.phone.ui.gallery;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(topLevelClass = GalleryFragment.class)
@InstallIn(FragmentComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface GalleryFragmentInjector {
  void inject(GalleryFragment galleryFragment);
}
