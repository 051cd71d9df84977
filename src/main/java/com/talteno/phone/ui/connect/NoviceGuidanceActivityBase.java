package com.talteno.phone.ui.connect;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

public abstract class NoviceGuidanceActivityBase extends com.talteno.phone.base.BaseActivity2 implements r6.d_2 {
  
  /**
   * Volatile so the double-checked creation in N0 hands other threads a fully built manager.
   */
  private volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  
  private final Object componentLock = new Object();

  
  private boolean injected = false;

  NoviceGuidanceActivityBase() {
    super();
    
    // Injection waits for the context-available callback, so injected fields are not yet set while
    // the constructor runs.
    registerContextListener();
  }

  @Override
  public final dagger.hilt.android.internal.managers.a_2 N0() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  
  protected void injectActivity() {
    if (!injected) {
      // Set before injecting so a repeated context callback never injects twice.
      injected = true;
      ((NoviceGuidanceInjector) r0())
              .inject((NoviceGuidanceActivity) r6.i_2.a(this));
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

  
  protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
    return new dagger.hilt.android.internal.managers.a_2(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object r0() {
    return N0().r0();
  }
}
