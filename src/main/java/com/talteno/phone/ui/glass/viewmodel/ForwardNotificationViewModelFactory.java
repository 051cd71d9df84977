/*
 * Supplies ForwardNotificationViewModel with no dependencies: get and newInstance both build a new
 * instance on every call. create returns one shared factory, held by a nested holder class that
 * sets it up the first time it is used.
 */
package com.talteno.phone.ui.glass.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ForwardNotificationViewModelFactory implements Factory<ForwardNotificationViewModel> {
  @Override
  public ForwardNotificationViewModel get() {
    // Nothing is cached here, so each get returns a distinct ViewModel.
    return newInstance();
  }

  public static ForwardNotificationViewModelFactory create() {
    return InstanceHolder.instance();
  }

  public static ForwardNotificationViewModel newInstance() {
    return new ForwardNotificationViewModel();
  }

  /**
   * The JVM initializes this holder class only once, on the first call to instance(), so every
   * create call returns that same INSTANCE.
   */
  private static final class InstanceHolder {
    private static final ForwardNotificationViewModelFactory INSTANCE = new ForwardNotificationViewModelFactory();

    static ForwardNotificationViewModelFactory instance() {
      return INSTANCE;
    }
  }
}
