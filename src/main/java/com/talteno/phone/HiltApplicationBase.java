package com.talteno.phone;

import android.app.Application;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

public abstract class HiltApplicationBase extends Application implements r6.d_2 {
  /**
   * The supplier runs when the manager first builds the component, binding this application as the
   * context module.
   */
  private final dagger.hilt.android.internal.managers.ApplicationComponentManager componentManager =
      new dagger.hilt.android.internal.managers.ApplicationComponentManager(new dagger.hilt.android.internal.managers.ComponentSupplier() {
        @Override
        public Object get() {
          return DaggerLawkApplicationComponent.builder()
              .applicationContextModule(new ApplicationContextModule(HiltApplicationBase.this))
              .build();
        }
      });

  @g.i_2
  @Override
  public void onCreate() {
    // This is a known unsafe cast, but is safe in the only correct use case:
    // LawkApplication extends HiltApplicationBase
    ((LawkApplicationInjector) r0()).injectLawkApplication((LawkApplication) r6.i_2.a(this));
    // Injection comes first so injected fields are already set when onCreate continues.
    super.onCreate();
  }

  @Override
  public final dagger.hilt.android.internal.managers.ApplicationComponentManager N0() {
    return componentManager;
  }

  @Override
  public final Object r0() {
    return N0().generatedComponent();
  }
}
