/*
 * Supplies the registration key for SportsViewModel from its KeyModule, refusing a null value with
 * NullPointerException. The provider is stateless, so a single lazily built instance is shared.
 */
package com.talteno.phone.ui.sports.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@dagger.internal.DaggerGenerated
public final class SportsViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static SportsViewModelKeyProvider create() {
    return InstanceHolder.instance();
  }

  /**
   * Both get() and static callers pass through this one null-checked path.
   */
  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(SportsViewModel_HiltModules.KeyModule.providesKey());
  }

  /**
   * Holder idiom: INSTANCE is created when instance() first runs and, through class
   * initialization, only once.
   */
  private static final class InstanceHolder {
    private static final SportsViewModelKeyProvider INSTANCE = new SportsViewModelKeyProvider();

    static SportsViewModelKeyProvider instance() {
      return INSTANCE;
    }
  }
}
