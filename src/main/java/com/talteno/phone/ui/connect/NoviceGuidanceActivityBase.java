/*
 * Provides dependency injection for NoviceGuidanceActivity through the Dagger Hilt library. The
 * constructor registers a listener, so members are injected once the activity's context becomes
 * available. Injection and the default view model factory both draw on a component that
 * componentManager() creates on first use. The injected flag keeps a second context callback from
 * injecting again.
 */
package com.talteno.phone.ui.connect;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

public abstract class NoviceGuidanceActivityBase extends com.talteno.phone.base.BaseActivity2 implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  
  /**
   * Null until first requested; volatile so the unlocked null check in componentManager() sees a
   * fully built manager.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  
  private final Object componentLock = new Object();

  
  private boolean injected = false;

  /**
   * Package-private, so the concrete activity must sit in this package to extend it.
   */
  NoviceGuidanceActivityBase() {
    super();
    
    registerContextListener();
  }

  @Override
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  
  /**
   * The flag is set before the call, so later calls do nothing, even if this inject threw. The
   * cast assumes the runtime object is a NoviceGuidanceActivity.
   */
  protected void injectActivity() {
    if (!injected) {
      injected = true;
      ((NoviceGuidanceInjector) generatedComponent())
              .inject((NoviceGuidanceActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        NoviceGuidanceActivityBase.this.injectActivity();
      }
    });
  }

  
  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
