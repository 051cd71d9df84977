/*
 * Yields the registration key of SportsRecordListViewModel from its KeyModule, failing with
 * NullPointerException if that key is null. Only one instance of this stateless provider is ever
 * created, on the first create() call.
 */
package com.talteno.phone.ui.sports.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@dagger.internal.DaggerGenerated
public final class SportsRecordListViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static SportsRecordListViewModelKeyProvider create() {
    return InstanceHolder.instance();
  }

  /**
   * Combines the module call and the null check, so get() and direct static callers receive the
   * same checked value.
   */
  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(SportsRecordListViewModel_HiltModules.KeyModule.providesKey());
  }

  /**
   * Initialization-on-demand holder: INSTANCE is built when instance() first touches this class,
   * and JVM class initialization makes that thread-safe without locking.
   */
  private static final class InstanceHolder {
    private static final SportsRecordListViewModelKeyProvider INSTANCE = new SportsRecordListViewModelKeyProvider();

    static SportsRecordListViewModelKeyProvider instance() {
      return INSTANCE;
    }
  }
}
