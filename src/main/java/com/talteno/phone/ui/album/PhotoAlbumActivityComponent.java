/*
 * Entry point in the activity component through which InjectableAppCompatActivity injects a
 * PhotoAlbumActivity's fields.
 */
package com.talteno.phone.ui.album;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(ActivityComponent.class)
@OriginatingElement(topLevelClass = PhotoAlbumActivity.class)
@GeneratedEntryPoint
public interface PhotoAlbumActivityComponent {
  void injectActivity(PhotoAlbumActivity activity);
}
