/*
 * Provides the GlassMainViewModel key string by delegating to KeyModule.provideKey, with a null
 * check on the result. One shared instance is returned by create.
 */
package com.talteno.phone.ui.glass.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class GlassMainViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static GlassMainViewModelKeyFactory create() {
    return InstanceHolder.instance();
  }

  public static String provideKey() {
    // Throws if the module returns null; a non-null string is returned as is.
    return Preconditions.checkNotNullFromProvides(GlassMainViewModelModule.KeyModule.provideKey());
  }

  /**
   * Set up lazily on the first call to instance() and reused after that.
   */
  private static final class InstanceHolder {
    private static final GlassMainViewModelKeyFactory INSTANCE = new GlassMainViewModelKeyFactory();

    static GlassMainViewModelKeyFactory instance() {
      return INSTANCE;
    }
  }
}
