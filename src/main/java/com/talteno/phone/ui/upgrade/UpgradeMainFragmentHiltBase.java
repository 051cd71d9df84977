/*
 * Links UpgradeMainFragment to Hilt: on attach it wraps the host context with the fragment's
 * component and injects this object once through UpgradeMainFragmentComponent. A lazily built
 * component manager backs injection, the wrapped context and the layout inflater, and view models
 * get Hilt's factory layered over the base one.
 */
package com.talteno.phone.ui.upgrade;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.talteno.phone.base.BaseFragment2;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.annotation.MainThread;

import dagger.hilt.internal.Preconditions;

public abstract class UpgradeMainFragmentHiltBase extends BaseFragment2 implements dagger.hilt.internal.GeneratedComponentManagerHolder {
  private ContextWrapper contextWrapper;

  /**
   * Copied from the Hilt flag when the wrapper is first made. When true, getContext keeps
   * returning the wrapper after the base context is gone.
   */
  private boolean contextCreated;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  protected void injectIfNeeded() {
    // Guards against a second injection when both onAttach overloads, or repeated attaches, reach
    // this method.
    if (injected) {
      return;
    }
    injected = true;
    ((UpgradeMainFragmentComponent) generatedComponent()).inject((UpgradeMainFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
  }

  private boolean injected = false;

  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextCreated = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @androidx.annotation.CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @androidx.annotation.CallSuper
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // An already wrapped context must belong to the same activity.
    ContextWrapper wrapper = contextWrapper;
    // Example: a wrapper made under activity A, then an attach with activity B. findActivity gives
    // A, A differs from B, and checkState throws.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectIfNeeded();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked: the outer test skips the lock once the manager is built, and the inner one
    // stops two threads from both creating a manager.
    if (componentManager == null) {
      synchronized (componentLock) {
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

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public Context getContext() {
    // contextCreated turns true only inside ensureContext, which also sets the wrapper. So with no
    // base context this returns either null or the kept wrapper.
    if (super.getContext() == null && !contextCreated) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
