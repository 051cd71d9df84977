/*
 * Exposes KeyModule's class-name key as a Dagger String factory. create always returns the one
 * shared instance held in a nested class that loads on first use. get and providedKey return the
 * key after checkNotNullFromProvides rejects a null result.
 */
package com.talteno.phone.ui.user.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class BindMobileViewModel_ViewModelKey implements Factory<String> {
  public static BindMobileViewModel_ViewModelKey create() {
    return InstanceHolder.instance();
  }

  public static String providedKey() {
    return Preconditions.checkNotNullFromProvides(BindMobileViewModel_HiltModules.KeyModule.provideKey());
  }

  @Override
  public String get() {
    return providedKey();
  }

  private static final class InstanceHolder {
    private static final BindMobileViewModel_ViewModelKey INSTANCE = new BindMobileViewModel_ViewModelKey();

    static BindMobileViewModel_ViewModelKey instance() {
      return INSTANCE;
    }
  }
}
