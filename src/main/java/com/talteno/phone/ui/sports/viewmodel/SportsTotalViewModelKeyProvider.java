/*
 * Provides the SportsTotalViewModel key string by calling its KeyModule and throwing
 * NullPointerException on a null result. One instance, created on first use, is returned by every
 * create() call.
 */
package com.talteno.phone.ui.sports.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@dagger.internal.DaggerGenerated
public final class SportsTotalViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static SportsTotalViewModelKeyProvider create() {
    return InstanceHolder.instance();
  }

  /**
   * Shared by get() and by any caller that needs the key without a provider instance.
   */
  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(SportsTotalViewModel_HiltModules.KeyModule.providesKey());
  }

  /**
   * INSTANCE is constructed once, when the holder class is first initialized through instance();
   * the JVM makes that initialization thread-safe.
   */
  private static final class InstanceHolder {
    private static final SportsTotalViewModelKeyProvider INSTANCE = new SportsTotalViewModelKeyProvider();

    static SportsTotalViewModelKeyProvider instance() {
      return INSTANCE;
    }
  }
}
