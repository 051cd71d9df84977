/*
 * Adds Hilt member injection to a fragment built on BaseFragment2. On attach, the fragment's
 * context is wrapped once in a fragment-bound ContextWrapper. The lazily built
 * FragmentComponentManager then supplies a component, which is cast to
 * SportsRecordPartListFragmentComponent and injects this fragment. Both onAttach overloads share
 * flags that keep wrapping and injection to a single pass.
 */
package com.talteno.phone.ui.sports;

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

public abstract class SportsRecordPartListFragmentBase extends BaseFragment2 implements GeneratedComponentManagerHolder {
  /**
   * Created on the first attach and never cleared, so every later call returns this first wrapper.
   */
  private ContextWrapper baseContext;

  /**
   * Stays false until the wrapper exists; getContext reads it to decide whether a detached
   * fragment still returns the wrapper.
   */
  private boolean contextFlag;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private void ensureComponentContext() {
    if (baseContext == null) {
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Example: before attach the superclass context is null and the flag is false, so null is
    // returned; after attach the wrapper is returned; after detach null is returned unless the fix
    // was disabled.
    if (super.getContext() == null && !contextFlag ) {
      return null;
    } else {
      ensureComponentContext();
      return baseContext;
    }
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  // Member injection runs only once.
  protected void injectFragment() {
    if (!injected) {
      injected = true;
      ((SportsRecordPartListFragmentComponent) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

    // Both overloads may run for one attach; the null check and the injected flag make the second
    // pass do nothing.
    ensureComponentContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wraps the parent's inflater so views inflated for this fragment see a context that carries
    // the fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @CallSuper @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper fragmentContext = baseContext;
    // A wrapper that already exists must belong to the activity now attaching; reattaching to
    // another activity fails here instead of reusing a wrapper for the wrong activity.
    Preconditions.checkState(
        fragmentContext == null || FragmentComponentManager.findActivity(fragmentContext) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained."
    );

    ensureComponentContext();
    injectFragment();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
