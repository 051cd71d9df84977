/*
 * Dagger factory for the gallery view model's key string: create() returns one shared factory
 * instance, and both get() and the static provideKey() read the key from the module. Dagger's null
 * check throws if the module returns null.
 */
package com.talteno.phone.ui.gallery;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class GalleryViewModelKeyProvider implements Factory<String> {
  public static GalleryViewModelKeyProvider create() {
    // One stateless shared instance. The holder class delays creating it until the first create()
    // call.
    return InstanceHolder.INSTANCE;
  }

  public static String provideKey() {
    // Gives the same class-name key from the module on every call.
    return Preconditions.checkNotNullFromProvides(
        GalleryViewModelModule.ViewModelKeyModule.provideViewModelKey());
  }

  /**
   * Each get() calls provideKey again, so the instance caches nothing.
   */
  @Override
  public String get() {
    return provideKey();
  }

  private static final class InstanceHolder {
    private static final GalleryViewModelKeyProvider INSTANCE = new GalleryViewModelKeyProvider();
  }
}
