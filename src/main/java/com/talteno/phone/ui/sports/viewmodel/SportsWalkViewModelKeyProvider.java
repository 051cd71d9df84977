/*
 * Returns the SportsWalkViewModel registration key from its KeyModule, throwing
 * NullPointerException if that key is null. The provider keeps no state, so one instance is
 * created lazily and reused.
 */
package com.talteno.phone.ui.sports.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@dagger.internal.DaggerGenerated
public final class SportsWalkViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static SportsWalkViewModelKeyProvider create() {
    return InstanceHolder.instance();
  }

  /**
   * get() forwards here, so the instance and static paths give the same checked string.
   */
  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(SportsWalkViewModel_HiltModules.KeyModule.providesKey());
  }

  /**
   * INSTANCE is created only when instance() first initializes the holder class, and the JVM
   * performs that initialization once.
   */
  private static final class InstanceHolder {
    private static final SportsWalkViewModelKeyProvider INSTANCE = new SportsWalkViewModelKeyProvider();

    static SportsWalkViewModelKeyProvider instance() {
      return INSTANCE;
    }
  }
}
