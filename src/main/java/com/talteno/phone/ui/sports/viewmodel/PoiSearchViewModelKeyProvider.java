/*
 * Supplies the string key under which PoiSearchViewModel is registered, by calling the KeyModule
 * provider and rejecting a null result. One stateless instance serves every caller.
 */
package com.talteno.phone.ui.sports.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@dagger.internal.DaggerGenerated
public final class PoiSearchViewModelKeyProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKey();
  }

  public static PoiSearchViewModelKeyProvider create() {
    return InstanceHolder.instance();
  }

  /**
   * Preconditions.checkNotNullFromProvides throws NullPointerException if providesKey ever returns
   * null, so callers never see a null key.
   */
  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(PoiSearchViewModel_HiltModules.KeyModule.providesKey());
  }

  /**
   * Holder idiom: INSTANCE is built on the first instance() call, and JVM class initialization
   * makes that happen once even across threads.
   */
  private static final class InstanceHolder {
    private static final PoiSearchViewModelKeyProvider INSTANCE = new PoiSearchViewModelKeyProvider();

    static PoiSearchViewModelKeyProvider instance() {
      return INSTANCE;
    }
  }
}
