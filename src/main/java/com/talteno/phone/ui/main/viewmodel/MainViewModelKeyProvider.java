/*
 * Supplies the MainViewModel key string as a Dagger Factory. get() and the static key() both read
 * MainViewModelKeyModule.key() through checkNotNullFromProvides, which throws if that returns
 * null.
 */
package com.talteno.phone.ui.main.viewmodel;

import dagger.internal.Factory;

@dagger.internal.DaggerGenerated
public final class MainViewModelKeyProvider implements Factory<String> {
  public static MainViewModelKeyProvider create() {
    return InstanceHolder.getInstance();
  }

  public static String key() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(MainViewModelHiltModule.MainViewModelKeyModule.key());
  }

  @Override
  public String get() {
    return key();
  }

  /**
   * Defers creating the one shared instance until create() first touches this holder.
   */
  private static final class InstanceHolder {
    private static final MainViewModelKeyProvider INSTANCE = new MainViewModelKeyProvider();

    static MainViewModelKeyProvider getInstance() {
      return INSTANCE;
    }
  }
}
