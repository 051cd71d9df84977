/*
 * Returns the key string for SportsResultChartViewModel by invoking its KeyModule provider and
 * rejecting null with NullPointerException. Because the provider has no state, every create() call
 * returns the same lazily created instance.
 */
package com.talteno.phone.ui.sports.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@dagger.internal.DaggerGenerated
public final class SportsResultChartViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static SportsResultChartViewModelKeyProvider create() {
    return InstanceHolder.instance();
  }

  /**
   * get() forwards here, so both the instance path and the static path apply the same null check.
   */
  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(SportsResultChartViewModel_HiltModules.KeyModule.providesKey());
  }

  /**
   * INSTANCE is not built until instance() is first called. The JVM initializes the holder class
   * exactly once, so concurrent first calls still see one object.
   */
  private static final class InstanceHolder {
    private static final SportsResultChartViewModelKeyProvider INSTANCE = new SportsResultChartViewModelKeyProvider();

    static SportsResultChartViewModelKeyProvider instance() {
      return INSTANCE;
    }
  }
}
