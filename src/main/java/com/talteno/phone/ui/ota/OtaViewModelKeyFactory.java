/*
 * Supplies the class-name key that OtaViewModelModule adds to Hilt's ViewModel key set. get
 * forwards to the static provider method, which rejects a null result, and create always returns
 * one shared instance.
 */
package com.talteno.phone.ui.ota;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class OtaViewModelKeyFactory implements Factory<String> {
  public static OtaViewModelKeyFactory create() {
    return OtaViewModelKeyFactoryHolder.instance();
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(
        OtaViewModelModule.OtaViewModelKeyModule.provideOtaViewModelKey());
  }

  @Override
  public String get() {
    return provideKey();
  }

  /**
   * The holder class delays building the shared instance until create is first called.
   */
  private static final class OtaViewModelKeyFactoryHolder {
    private static final OtaViewModelKeyFactory INSTANCE = new OtaViewModelKeyFactory();

    static OtaViewModelKeyFactory instance() {
      return INSTANCE;
    }
  }
}
