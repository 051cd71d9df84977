/*
 * Wires GalleryActivity into Hilt: each constructor registers a listener that casts the activity's
 * component to GalleryActivityInjector and injects the activity once, as soon as the activity has
 * a context. The ActivityComponentManager behind that component is created lazily on first request
 * and then reused. The default ViewModel factory is routed through Hilt.
 */
package com.talteno.phone.ui.gallery;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class GalleryActivityBase extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  // Generated Component holder.
  private volatile ActivityComponentManager componentManager;

  /**
   * Guards only the creation step; because componentManager is volatile, the unlocked read sees
   * either null or a fully built manager.
   */
  private final Object componentManagerLock = new Object();

  // The boolean flag set after component injection.
  private boolean injected = false;

  GalleryActivityBase() {
    super();
    // Registering here means injection runs when androidx first reports a context, during
    // ComponentActivity.onCreate, so injected fields are set by the time a subclass's
    // super.onCreate call returns.
    registerContextListener();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Double-checked locking so the component manager is created only once.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates the component manager returned by {@link #N0()}.
   */
  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  protected void injectIfNeeded() {
    // Injects this activity once through its generated entry point.
    if (!injected) {
      // Raised before injecting, so a later context callback or a reentrant call skips the block.
      injected = true;
      GalleryActivityInjector injector =
          ((GalleryActivityInjector) generatedComponent());
      GalleryActivity activity = dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
      injector.inject(activity);
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory creates ViewModels whose keys are registered with it, such as
    // GalleryViewModel, and passes other classes to the superclass factory.
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  GalleryActivityBase(int contentLayoutId) {
    super(contentLayoutId);
    registerContextListener();
  }

  private void registerContextListener(){
    // Injects as soon as a context is available.
    this.addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            injectIfNeeded();
          }
        });
  }
}
