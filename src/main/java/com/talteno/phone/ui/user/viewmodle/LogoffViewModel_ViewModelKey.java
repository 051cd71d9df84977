/*
 * Dagger String factory for the LogoffViewModel key. create returns the single instance from a
 * nested holder class that loads on first use. get returns providedKey, which checks KeyModule's
 * value with checkNotNullFromProvides.
 */
package com.talteno.phone.ui.user.viewmodle;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

@DaggerGenerated
public final class LogoffViewModel_ViewModelKey implements Factory<String> {
  public static LogoffViewModel_ViewModelKey create() {
    return InstanceHolder.instance();
  }

  public static String providedKey() {
    return Preconditions.checkNotNullFromProvides(LogoffViewModel_HiltModules.KeyModule.provideKey());
  }

  @Override
  public String get() {
    return providedKey();
  }

  private static final class InstanceHolder {
    private static final LogoffViewModel_ViewModelKey INSTANCE = new LogoffViewModel_ViewModelKey();

    static LogoffViewModel_ViewModelKey instance() {
      return INSTANCE;
    }
  }
}
