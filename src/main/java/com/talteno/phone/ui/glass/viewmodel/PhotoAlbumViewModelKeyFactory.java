/*
 * Returns the PhotoAlbumViewModel key string from KeyModule.provideKey after a null check. create
 * hands back one lazily held instance.
 */
package com.talteno.phone.ui.glass.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class PhotoAlbumViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static PhotoAlbumViewModelKeyFactory create() {
    return InstanceHolder.instance();
  }

  public static String provideKey() {
    // Throws if the module method returns null; otherwise the string is returned unchanged.
    return Preconditions.checkNotNullFromProvides(PhotoAlbumViewModelModule.KeyModule.provideKey());
  }

  /**
   * Initialized once, when instance() is first called.
   */
  private static final class InstanceHolder {
    private static final PhotoAlbumViewModelKeyFactory INSTANCE = new PhotoAlbumViewModelKeyFactory();

    static PhotoAlbumViewModelKeyFactory instance() {
      return INSTANCE;
    }
  }
}
