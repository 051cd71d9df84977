/*
 * Wires Hilt injection into FeedbackIssueSubmitActivity, the subclass named in the unsafe cast
 * inside injectIfNecessary. The constructor only registers a context-available listener; the
 * actual injection happens later, when the activity gets its context. The component comes from an
 * ActivityComponentManager created lazily on first request. The component is cast to
 * FeedbackIssueSubmitActivityInjector to fill this instance. The ViewModel factory returned to
 * callers checks Hilt bindings before using the superclass factory.
 */
package com.talteno.phone.ui.user;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.talteno.phone.base.BaseActivity2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_FeedbackIssueSubmitActivity extends BaseActivity2 implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Volatile pairs with the double-checked creation below, so a thread that skips the lock still
   * reads a complete manager.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_FeedbackIssueSubmitActivity() {
    super();
    addInjectListener();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first test avoids the lock after setup; the second, under the lock, prevents a duplicate
    // manager if two threads arrive together.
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
      // Flipped before the inject call, so a later callback leaves already injected fields
      // untouched.
      injected = true;
      ((FeedbackIssueSubmitActivityInjector) generatedComponent()).inject(dagger.hilt.internal.UnsafeCasts.<FeedbackIssueSubmitActivity>unsafeCast(this));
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
    // Hilt serves the ViewModels it has registered; every other class is delegated to the factory
    // from the superclass.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
