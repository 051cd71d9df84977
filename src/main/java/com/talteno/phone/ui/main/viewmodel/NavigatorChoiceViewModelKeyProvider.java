/*
 * Serves the NavigatorChoiceViewModel key string as a Factory<String>. key() calls the key
 * module's key() and passes the result through checkNotNullFromProvides, and get() delegates to
 * key().
 */
package com.talteno.phone.ui.main.viewmodel;

import dagger.internal.Factory;

@dagger.internal.DaggerGenerated
public final class NavigatorChoiceViewModelKeyProvider implements Factory<String> {
  public static NavigatorChoiceViewModelKeyProvider create() {
    return InstanceHolder.getInstance();
  }

  public static String key() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(NavigatorChoiceViewModelHiltModule.NavigatorChoiceViewModelKeyModule.key());
  }

  @Override
  public String get() {
    return key();
  }

  /**
   * The single shared instance, created when create() first touches InstanceHolder.
   */
  private static final class InstanceHolder {
    private static final NavigatorChoiceViewModelKeyProvider INSTANCE = new NavigatorChoiceViewModelKeyProvider();

    static NavigatorChoiceViewModelKeyProvider getInstance() {
      return INSTANCE;
    }
  }
}
