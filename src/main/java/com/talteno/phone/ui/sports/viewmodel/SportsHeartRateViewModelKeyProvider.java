/*
 * Returns the key string for SportsHeartRateViewModel by delegating to its KeyModule and checking
 * the result is not null. A single stateless instance is created lazily and reused for every
 * create() call.
 */
package com.talteno.phone.ui.sports.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@dagger.internal.DaggerGenerated
public final class SportsHeartRateViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static SportsHeartRateViewModelKeyProvider create() {
    return InstanceHolder.instance();
  }

  /**
   * Dagger's checkNotNullFromProvides throws NullPointerException on a null value, so the string
   * passes through unchanged or the call fails.
   */
  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(SportsHeartRateViewModel_HiltModules.KeyModule.providesKey());
  }

  /**
   * Lazy holder: the nested class is only initialized, and INSTANCE only built, when instance()
   * first runs. Class initialization guarantees a single instance.
   */
  private static final class InstanceHolder {
    private static final SportsHeartRateViewModelKeyProvider INSTANCE = new SportsHeartRateViewModelKeyProvider();

    static SportsHeartRateViewModelKeyProvider instance() {
      return INSTANCE;
    }
  }
}
