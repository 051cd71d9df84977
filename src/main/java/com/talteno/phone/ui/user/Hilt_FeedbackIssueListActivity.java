/*
 * Injects FeedbackIssueListActivity through Hilt; that subclass is the type injectIfNecessary
 * casts this instance to. Injection waits for the context-available callback registered in the
 * constructor instead of running during construction. The manager holding the activity component
 * is created lazily and then cached. generatedComponent returns that component, which is cast to
 * FeedbackIssueListActivityInjector for the inject call. getDefaultViewModelProviderFactory lets
 * ViewModels registered with Hilt be created for this activity.
 */
package com.talteno.phone.ui.user;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import com.talteno.phone.base.BaseActivity2;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class Hilt_FeedbackIssueListActivity extends BaseActivity2 implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Cached after first creation; volatile keeps the unlocked read in componentManager consistent
   * with the write made under the lock.
   */
  private volatile ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  Hilt_FeedbackIssueListActivity() {
    super();
    addInjectListener();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      // Locking only happens on first use; rechecking inside the lock keeps a single manager when
      // threads race.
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
      // The flag makes injection a one-time step even if onContextAvailable fires more than once.
      injected = true;
      ((FeedbackIssueListActivityInjector) generatedComponent()).inject(dagger.hilt.internal.UnsafeCasts.<FeedbackIssueListActivity>unsafeCast(this));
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
    // The superclass factory stays as the fallback for any ViewModel class Hilt does not know.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
