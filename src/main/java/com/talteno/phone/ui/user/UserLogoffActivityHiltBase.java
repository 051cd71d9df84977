package com.talteno.phone.ui.user;

import android.content.Context;

import androidx.lifecycle.z0_2;

import com.talteno.phone.base.BaseActivity2;

public abstract class UserLogoffActivityHiltBase extends BaseActivity2 implements r6.d_2 {
  private volatile dagger.hilt.android.internal.managers.a_2 activityComponentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  /**
   * Runs at most once. The flag is set before inject, so repeated context callbacks do nothing.
   */
  protected void injectActivity() {
    if (injected) {
      return;
    }
    injected = true;
    ((UserLogoffActivitySubcomponent) r0()).inject((UserLogoffActivity) r6.i_2.a(this));
  }

  // Injection runs once a context becomes available to the activity.
  private void addContextListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.d_2() {
      @Override
      public void a(Context context) {
        injectActivity();
      }
    });
  }

  /**
   * The listener is registered in the constructor, before any context exists, so the first context
   * callback performs injection.
   */
  UserLogoffActivityHiltBase() {
    super();
    addContextListener();
  }

  @Override
  public final dagger.hilt.android.internal.managers.a_2 N0() {
    // This is double-checked locking. The volatile field makes the unlocked read see a fully built
    // manager, and the lock stops two managers being created.
    if (activityComponentManager == null) {
      synchronized (componentLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  protected dagger.hilt.android.internal.managers.a_2 createComponentManager() {
    return new dagger.hilt.android.internal.managers.a_2(this);
  }

  @Override
  public final Object r0() {
    return N0().r0();
  }

  @Override
  public z0_2.b_2 getDefaultViewModelProviderFactory() {
    // Activities use a_2.a here, whereas the fragment bases use a_2.b.
    return dagger.hilt.android.internal.lifecycle.a_2.a(this, super.getDefaultViewModelProviderFactory());
  }
}
