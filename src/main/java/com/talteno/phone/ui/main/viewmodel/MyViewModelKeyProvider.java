/*
 * Exposes the MyViewModel key as a Factory<String>. create() returns one shared instance from the
 * lazy holder, and get() and key() return the module's string after a null check that throws on
 * null.
 */
package com.talteno.phone.ui.main.viewmodel;

import dagger.internal.Factory;

@dagger.internal.DaggerGenerated
public final class MyViewModelKeyProvider implements Factory<String> {
  public static MyViewModelKeyProvider create() {
    return InstanceHolder.getInstance();
  }

  public static String key() {
    return dagger.internal.Preconditions.checkNotNullFromProvides(MyViewModelHiltModule.MyViewModelKeyModule.key());
  }

  @Override
  public String get() {
    return key();
  }

  private static final class InstanceHolder {
    private static final MyViewModelKeyProvider INSTANCE = new MyViewModelKeyProvider();

    static MyViewModelKeyProvider getInstance() {
      return INSTANCE;
    }
  }
}
