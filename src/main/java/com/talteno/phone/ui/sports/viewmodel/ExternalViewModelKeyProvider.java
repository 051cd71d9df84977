package com.talteno.phone.ui.sports.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the key from SportsStepViewModelModule.SportsStepViewModelKeyModule rather than a key
 * module in this package; create() always returns one shared instance.
 */
@dagger.internal.DaggerGenerated
public final class ExternalViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static ExternalViewModelKeyProvider create() {
    return InstanceHolder.instance();
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(SportsStepViewModelModule.SportsStepViewModelKeyModule.sportsStepViewModelKey());
  }

  private static final class InstanceHolder {
    private static final ExternalViewModelKeyProvider INSTANCE = new ExternalViewModelKeyProvider();

    static ExternalViewModelKeyProvider instance() {
      return INSTANCE;
    }
  }
}
