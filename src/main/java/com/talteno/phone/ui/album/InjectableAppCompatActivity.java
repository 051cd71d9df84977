/*
 * Hilt injection wiring for an AppCompatActivity subclass, which must be a PhotoAlbumActivity for
 * the cast in injectActivity to hold. Both constructors register a context-available listener that
 * runs injectActivity, and the injected flag limits injection to once. The component manager is
 * created lazily under a lock. The default ViewModel factory is wrapped with Hilt's activity
 * factory.
 */
package com.talteno.phone.ui.album;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableAppCompatActivity extends AppCompatActivity
    implements GeneratedComponentManagerHolder {

  /**
   * Component成员
   */
  private volatile ActivityComponentManager componentManager;

  /**
   * 锁
   */
  private final Object componentManagerLock = new Object();

  /**
   * 是否已经完成依赖注入
   */
  private boolean injected = false;

  /**
   * Package-private, so only this package can subclass it.
   */
  InjectableAppCompatActivity() {
    registerContextListener();
  }

  /**
   * Passes the layout resource to AppCompatActivity, which inflates it as the content view; the
   * listener is still registered in the constructor.
   */
  InjectableAppCompatActivity(int contentLayoutId) {
    super(contentLayoutId);
    registerContextListener();
  }

  private void registerContextListener() {
    // Register a listener to inject the activity when the context becomes available.
    addOnContextAvailableListener(
        new OnContextAvailableListener() {
          @Override
          public void onContextAvailable(Context context) {
            injectActivity();
          }
        });
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // Volatile field plus lock ensure that concurrent first calls build only one manager.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected ActivityComponentManager createComponentManager() {
    return new ActivityComponentManager(this);
  }

  /**
   * The flag is set before injecting, so repeat calls are no-ops.
   */
  protected void injectActivity() {
    if (!injected) {
      injected = true;
      ((PhotoAlbumActivityComponent) generatedComponent())
          .injectActivity((PhotoAlbumActivity) UnsafeCasts.unsafeCast(this));
    }
  }
}
