/*
 * Returns the SportsTodayViewModel registration key from its KeyModule, checked so that a null key
 * raises NullPointerException. The provider holds no state, so create() always hands back one
 * shared instance.
 */
package com.talteno.phone.ui.sports.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@dagger.internal.DaggerGenerated
public final class SportsTodayViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static SportsTodayViewModelKeyProvider create() {
    return InstanceHolder.instance();
  }

  /**
   * Static, so code can read the checked key without creating a provider object.
   */
  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(SportsTodayViewModel_HiltModules.KeyModule.providesKey());
  }

  /**
   * Lazy, thread-safe creation via class initialization: INSTANCE exists only after instance() is
   * first called.
   */
  private static final class InstanceHolder {
    private static final SportsTodayViewModelKeyProvider INSTANCE = new SportsTodayViewModelKeyProvider();

    static SportsTodayViewModelKeyProvider instance() {
      return INSTANCE;
    }
  }
}
