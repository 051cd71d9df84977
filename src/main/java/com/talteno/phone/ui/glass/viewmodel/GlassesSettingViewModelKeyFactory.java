/*
 * Provides the GlassesSettingViewModel key string from KeyModule.provideKey and null-checks it.
 * create returns one factory held in a lazy holder.
 */
package com.talteno.phone.ui.glass.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class GlassesSettingViewModelKeyFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static GlassesSettingViewModelKeyFactory create() {
    return InstanceHolder.instance();
  }

  public static String provideKey() {
    // checkNotNullFromProvides throws on a null return; otherwise the key passes through
    // unchanged.
    return Preconditions.checkNotNullFromProvides(GlassesSettingViewModelModule.KeyModule.provideKey());
  }

  /**
   * The JVM builds INSTANCE once, on first use.
   */
  private static final class InstanceHolder {
    private static final GlassesSettingViewModelKeyFactory INSTANCE = new GlassesSettingViewModelKeyFactory();

    static GlassesSettingViewModelKeyFactory instance() {
      return INSTANCE;
    }
  }
}
