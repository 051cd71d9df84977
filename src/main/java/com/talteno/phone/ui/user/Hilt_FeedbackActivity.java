/*
 * Adds Hilt injection to FeedbackActivity, the subclass type that injectIfNecessary casts this
 * instance to. The constructor registers a listener, so injection runs when the activity first
 * gets a context rather than during construction. componentManager lazily creates the holder of
 * the activity component. generatedComponent reads that component, which is cast to
 * FeedbackActivityInjector to inject this instance. The default ViewModel factory is wrapped so
 * ViewModels bound through Hilt can be created here.
 */
package com.talteno.phone.ui.user;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.talteno.phone.base.BaseActivity2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_FeedbackActivity extends BaseActivity2 implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Volatile so the unlocked read in componentManager never sees a partly built manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_FeedbackActivity() {
    super();
    addInjectListener();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The outer check skips locking once the manager exists; the inner check stops two racing
    // threads from each creating one.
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
   * Creates a new component manager. This method must be overridden if a different component
   * manager is required.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectIfNecessary() {
    if (!injected) {
      // Set before injecting, so a repeated context callback returns at once instead of injecting
      // a second time.
      injected = true;
      ((FeedbackActivityInjector) generatedComponent()).inject(dagger.hilt.internal.UnsafeCasts.<FeedbackActivity>unsafeCast(this));
    }
  }

  private void addInjectListener() {
    addOnContextAvailableListener(new OnContextAvailableListener() {
      @Override
      public void onContextAvailable(Context context) {
        injectIfNecessary();
      }
    });
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // ViewModels not registered with Hilt fall back to the superclass factory passed in here.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
