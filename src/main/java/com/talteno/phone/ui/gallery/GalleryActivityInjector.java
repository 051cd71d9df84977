/*
 * Installed in ActivityComponent so the activity's component implements it; GalleryActivityBase
 * casts to it and calls inject on the activity.
 */
package com.talteno.phone.ui.gallery;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = GalleryActivity.class)
@InstallIn(ActivityComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface GalleryActivityInjector {
  void inject(GalleryActivity galleryActivity);
}
