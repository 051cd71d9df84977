/*
 * Supplies the class-name key that TransferOtaViewModelModule contributes to Hilt's ViewModel key
 * set. get forwards to the static provider method, which rejects a null result, and create returns
 * one shared instance every time.
 */
package com.talteno.phone.ui.ota;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class TransferOtaViewModelKeyFactory implements Factory<String> {
  public static TransferOtaViewModelKeyFactory create() {
    return TransferOtaViewModelKeyFactoryHolder.instance();
  }

  public static String provideKey() {
    return Preconditions.checkNotNullFromProvides(
        TransferOtaViewModelModule.TransferOtaViewModelKeyModule.provideTransferOtaViewModelKey());
  }

  @Override
  public String get() {
    return provideKey();
  }

  /**
   * The holder class defers building the shared instance until create is first called.
   */
  private static final class TransferOtaViewModelKeyFactoryHolder {
    private static final TransferOtaViewModelKeyFactory INSTANCE = new TransferOtaViewModelKeyFactory();

    static TransferOtaViewModelKeyFactory instance() {
      return INSTANCE;
    }
  }
}
