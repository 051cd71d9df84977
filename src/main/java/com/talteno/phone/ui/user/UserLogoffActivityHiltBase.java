/*
 * Links UserLogoffActivity to Hilt: the constructor registers a listener so that, once a context
 * is available, the activity is injected once through UserLogoffActivitySubcomponent. The activity
 * component manager is created lazily under a lock, and view models use Hilt's activity factory
 * layered over the base one.
 */
package com.talteno.phone.ui.user;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import com.talteno.phone.base.BaseActivity2;

public abstract class UserLogoffActivityHiltBase extends BaseActivity2 implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager activityComponentManager;

  private final Object componentLock = new Object();

  /**
   * Keeps injection to a single run even if the listener or a subclass calls injectActivity again.
   */
  private boolean injected = false;

  protected void injectActivity() {
    if (injected) {
      return;
    }
    injected = true;
    ((UserLogoffActivitySubcomponent) generatedComponent()).inject((UserLogoffActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
  }

  // Injection runs once a context becomes available to the activity.
  private void addContextListener() {
    addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectActivity();
      }
    });
  }

  /**
   * The listener is registered here, before the activity receives its context, so injection cannot
   * be missed.
   */
  UserLogoffActivityHiltBase() {
    super();
    addContextListener();
  }

  @Override
  public final dagger.hilt.android.internal.managers.ActivityComponentManager componentManager() {
    // Double-checked locking on the volatile field yields at most one manager per activity, even
    // when callers race.
    if (activityComponentManager == null) {
      synchronized (componentLock) {
        if (activityComponentManager == null) {
          activityComponentManager = createComponentManager();
        }
      }
    }
    return activityComponentManager;
  }

  protected dagger.hilt.android.internal.managers.ActivityComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.ActivityComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
