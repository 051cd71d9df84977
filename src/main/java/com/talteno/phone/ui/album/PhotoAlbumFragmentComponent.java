/*
 * Entry point in the fragment component through which InjectableFragment injects a
 * PhotoAlbumFragment's fields.
 */
package com.talteno.phone.ui.album;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = PhotoAlbumFragment.class)
@GeneratedEntryPoint
public interface PhotoAlbumFragmentComponent {
  void injectFragment(PhotoAlbumFragment fragment);
}
