/*
 * Adds Hilt field injection to a BaseFragment2 subclass that must be a PhotoAlbumFragment. On
 * attach, ensureComponentManager wraps the host context in a Hilt ContextWrapper once, then
 * injectFragment injects through PhotoAlbumFragmentComponent once. getContext hands out that
 * wrapper instead of the raw context. onGetLayoutInflater wraps the inflater too, so views
 * inflated here see the fragment's component. The component manager is created lazily and shared
 * by every caller.
 */
package com.talteno.phone.ui.album;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.talteno.phone.base.BaseFragment2;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InjectableFragment extends BaseFragment2
    implements GeneratedComponentManagerHolder {

  /**
   * Context补丁
   */
  private ContextWrapper contextWrapper;

  /**
   * Context补丁关闭
   */
  private boolean contextWrapperDisabled;

  /**
   * Component管理
   */
  private volatile FragmentComponentManager componentManager;

  /**
   * 锁
   */
  private final Object componentManagerLock = new Object();

  /**
   * 是否注入
   */
  private boolean injected = false;

  @Override
  public Context getContext() {
    // Before the first attach, the raw context is null and the flag is false, so this returns
    // null. After a detach with the flag set, it returns the wrapper kept from the earlier attach.
    if (super.getContext() == null && !contextWrapperDisabled) {
      return null;
    } else {
      ensureComponentManager();
      return contextWrapper;
    }
  }

  private void ensureComponentManager() {
    // The wrapper and flag are computed only on the first attach; later attaches reuse them.
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextWrapperDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * 实现GeneratedComponentManagerHolder的方法: 为继承该实现得类返回一个ComponentManager对象
   */
  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectFragment() {
    if (!injected) {
      injected = true;
      ((PhotoAlbumFragmentComponent) generatedComponent())
          .injectFragment((PhotoAlbumFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // If a wrapper already exists, it must belong to the activity being attached now; otherwise
    // the state check fails.
    ContextWrapper error = contextWrapper;
    Preconditions.checkState(
        error == null || FragmentComponentManager.findActivity(error) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained."
    );
    ensureComponentManager();
    // Both onAttach overloads reach here, and the injected flag prevents a second injection.
    injectFragment();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    // The context is wrapped and injection runs right after the framework attach.
    super.onAttach(context);
    ensureComponentManager();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Inflated views get a context tied to this fragment's component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(inflater, this));
  }
}
