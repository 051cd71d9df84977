/*
 * Supplies the registration key for SportsBestRecordViewModel, taken from its KeyModule and
 * checked for null before it is returned. The class keeps no fields, so one lazily created
 * instance is shared by every caller.
 */
package com.talteno.phone.ui.sports.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@dagger.internal.DaggerGenerated
public final class SportsBestRecordViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static SportsBestRecordViewModelKeyProvider create() {
    return InstanceHolder.instance();
  }

  /**
   * Wraps the module call so that a null key fails at once with NullPointerException rather than
   * being added to the key set.
   */
  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(SportsBestRecordViewModel_HiltModules.KeyModule.providesKey());
  }

  /**
   * INSTANCE is created on the first instance() call, when the holder class is initialized. The
   * JVM runs that initialization once, so the instance is not duplicated across threads.
   */
  private static final class InstanceHolder {
    private static final SportsBestRecordViewModelKeyProvider INSTANCE = new SportsBestRecordViewModelKeyProvider();

    static SportsBestRecordViewModelKeyProvider instance() {
      return INSTANCE;
    }
  }
}
