package com.talteno.phone.ui.user;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.talteno.phone.base.BaseActivity2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base for UserMainActivity. It injects the activity's fields once, through the component of a
 * lazily created manager.
 */
public abstract class HiltUserMainActivity extends BaseActivity2 implements
    GeneratedComponentManagerHolder {
  /** A holder of the {@link ActivityComponentManager} managed by this class. */
  private volatile ActivityComponentManager componentManager;

  /** A lock to be used when creating the {@link #componentManager}. */
  private final Object componentLock = new Object();

  private boolean injected = false;

  HiltUserMainActivity() {
    super();
    // The constructor only registers the listener. Injection waits for the context-available
    // callback.
    registerContextListener();
  }

  /**
   * Returns the {@link ActivityComponentManager}, creating it on first use.
   */
  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The second check under the lock stops two threads from each creating a manager. The
        // volatile field lets later calls skip locking.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Injects this activity's fields through the generated entry point, once only.
   */
  protected void injectActivity() {
    if (!injected) {
      // The flag is set before the call, so repeated callbacks do nothing and a failed injection
      // is not retried.
      injected = true;
      ((UserMainActivityInjector) generatedComponent())
          .injectUserMainActivity(UnsafeCasts.<UserMainActivity>unsafeCast(this));
    }
  }

  private void registerContextListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        HiltUserMainActivity.this.injectActivity();
      }
    });
  }

  /**
   * Returns the component manager to be used by this Activity. This can be overridden
   * to provide a custom {@link ActivityComponentManager}.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the component generated for this Activity.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
