/*
 * Provides the SettingsViewModel key string as a Factory<String>. key() reads
 * SettingsViewModelKeyModule.key() and throws via checkNotNullFromProvides if it is null. get()
 * delegates to key(), and create() hands out the one lazily made instance.
 */
package com.talteno.phone.ui.main.viewmodel;

import dagger.internal.Factory;

@dagger.internal.DaggerGenerated
public final class SettingsViewModelKeyProvider implements Factory<String> {
  public static SettingsViewModelKeyProvider create() {
    return InstanceHolder.getInstance();
  }

  public static String key() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(SettingsViewModelHiltModule.SettingsViewModelKeyModule.key());
  }

  @Override
  public String get() {
    return key();
  }

  private static final class InstanceHolder {
    private static final SettingsViewModelKeyProvider INSTANCE = new SettingsViewModelKeyProvider();

    static SettingsViewModelKeyProvider getInstance() {
      return INSTANCE;
    }
  }
}
