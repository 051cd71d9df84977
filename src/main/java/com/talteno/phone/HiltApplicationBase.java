/*
 * Application base that owns the singleton component and injects LawkApplication during onCreate,
 * before the platform's own onCreate runs.
 */
package com.talteno.phone;

import android.app.Application;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

public abstract class HiltApplicationBase extends Application implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * The supplier builds the singleton component with an ApplicationContextModule wrapping this
   * application, and it is handed to the manager that returns the component.
   */
  private final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager =
      new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
        @Override
        public Object get() {
          return SingletonComponentImpl.builder()
              .applicationContextModule(new ApplicationContextModule(HiltApplicationBase.this))
              .build();
        }
      });

  @androidx.annotation.CallSuper
  @Override
  public void onCreate() {
    // This is a known unsafe cast, but is safe in the only correct use case:
    // LawkApplication extends HiltApplicationBase
    ((LawkApplicationInjector) generatedComponent()).inject((LawkApplication) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    // Runs after injection, so subclass code that follows super.onCreate() sees injected fields.
    super.onCreate();
  }

  @Override
  public final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
