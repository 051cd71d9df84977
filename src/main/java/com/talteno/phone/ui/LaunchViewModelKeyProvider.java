/*
 * Serves the launch view model's key to the dependency graph. create() always returns the one
 * shared factory, and both get() and provideViewModelKey() read the key afresh from
 * LaunchViewModelModule.LaunchViewModelKey on every call.
 */
package com.talteno.phone.ui;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Holds no state, so one shared instance is served through a lazily loaded holder.
 */
@DaggerGenerated
public final class LaunchViewModelKeyProvider implements Factory<String> {
  public static LaunchViewModelKeyProvider create() {
    return SingletonHolder.getInstance();
  }

  public static String provideViewModelKey() {
    // Throws if the provider method returns null. Here it always returns a constant.
    return Preconditions.checkNotNullFromProvides(LaunchViewModelModule.LaunchViewModelKey.viewModelKey());
  }

  @Override
  public String get() {
    return provideViewModelKey();
  }

  /**
   * The JVM initialises this nested class only on the first getInstance(), so INSTANCE is built
   * once, on first use, with no locking written here.
   */
  private static final class SingletonHolder {
    private static final LaunchViewModelKeyProvider INSTANCE = new LaunchViewModelKeyProvider();

    static LaunchViewModelKeyProvider getInstance() {
      return INSTANCE;
    }
  }
}
