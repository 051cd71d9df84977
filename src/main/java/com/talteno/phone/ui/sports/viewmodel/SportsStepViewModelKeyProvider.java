/*
 * Supplies the SportsStepViewModel key by calling sportsStepViewModelKey on
 * SportsStepViewModelModule's key module. It throws NullPointerException if that call yields null.
 * A single stateless instance is created lazily and shared.
 */
package com.talteno.phone.ui.sports.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@dagger.internal.DaggerGenerated
public final class SportsStepViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static SportsStepViewModelKeyProvider create() {
    return InstanceHolder.instance();
  }

  /**
   * The key comes from SportsStepViewModelModule rather than a _HiltModules class like the other
   * view models in this package. Moving that module would require updating this call.
   */
  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(SportsStepViewModelModule.SportsStepViewModelKeyModule.sportsStepViewModelKey());
  }

  /**
   * Holder class: the JVM initializes it, and creates INSTANCE, only on the first instance() call,
   * and does so once.
   */
  private static final class InstanceHolder {
    private static final SportsStepViewModelKeyProvider INSTANCE = new SportsStepViewModelKeyProvider();

    static SportsStepViewModelKeyProvider instance() {
      return INSTANCE;
    }
  }
}
