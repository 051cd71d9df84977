/*
 * Base activity that sets up dependency injection for MainActivity. A lazily built
 * ActivityComponentManager supplies the component. A context-available listener, registered in the
 * constructor, casts that component to MainActivityInjector and injects the activity once. The
 * class also replaces the default ViewModel factory with one that wraps the inherited factory, so
 * injected ViewModels can be resolved.
 */
package com.talteno.phone;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import com.talteno.phone.base.BaseActivity2;

public abstract class HiltActivityBase extends BaseActivity2 implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  /**
   * Volatile so that the unsynchronized first null check sees a fully built manager when another
   * thread has just published it.
   */
  private volatile dagger.hilt.android.internal.managers.ActivityComponentManager componentManager;

  private final Object componentLock = new Object();

  // Set once the activity has been injected, so injection runs only once.
  private boolean injected = false;

  /**
   * Package-private, so only subclasses in this package can extend it. The listener must be added
   * here, before onCreate reports that the context is available.
   */
  HiltActivityBase() {
    super();

    addContextListener();
  }

  /** Lazily creates the component manager with double-checked locking. */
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

  protected void inject() {
    // The flag is set before the component call, so a repeated context callback does nothing.
    if (!injected) {
      injected = true;
    	((MainActivityInjector) generatedComponent())
            .injectMainActivity((MainActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  private void addContextListener() {
    // Inject the Activity once its context becomes available.
    addOnContextAvailableListener(
        new androidx.activity.contextaware.OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            inject();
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

  /** Returns the generated component used by Hilt to inject this Activity. */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
