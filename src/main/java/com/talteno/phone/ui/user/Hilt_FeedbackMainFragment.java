/*
 * Adds Hilt injection to FeedbackMainFragment, the subclass that injectIfNecessary casts to. Each
 * onAttach overload builds a context wrapper around the host context and then injects once through
 * the fragment component. That component comes from a lazily created FragmentComponentManager.
 * getContext hands out the wrapper instead of the raw host context. onGetLayoutInflater wraps the
 * inflater's context in the same way, so code resolving through the fragment's context sees one
 * tied to this fragment. The Activity overload also rejects attaching to an activity other than
 * the one the wrapper was built for.
 */
package com.talteno.phone.ui.user;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.talteno.phone.base.BaseFragment2;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class Hilt_FeedbackMainFragment extends BaseFragment2 implements GeneratedComponentManagerHolder {
  /**
   * Built on the first attach and kept afterwards; a later attach compares its activity against
   * the new one.
   */
  private ContextWrapper contextWrapper;

  /**
   * Read together with the wrapper; it stays false until initContextWrapper runs, so getContext
   * returns null before the first attach.
   */
  private boolean disableGetContextFix;

  private volatile FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  private boolean injected = false;

  private void initContextWrapper() {
    if (contextWrapper == null) {
      // The null check makes this one-time, so both onAttach overloads and getContext can call it
      // repeatedly.
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the wrapped host context; null while detached unless the get-context fix is disabled.
   */
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Once built, the wrapper is reused; with the fix disabled, a detached fragment still returns
    // the wrapper from its last host.
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Same double-checked lazy creation as the activity bases: an unlocked test first, then a
    // retest under the lock.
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
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Inject the Fragment when the Fragment is attached to an Activity or Context.
   */
  protected void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((FeedbackMainFragmentInjector) generatedComponent()).inject(dagger.hilt.internal.UnsafeCasts.<FeedbackMainFragment>unsafeCast(this));
    }
  }

  @Override
  @androidx.annotation.CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    // Both steps follow super.onAttach so the host context is set. The wrapper comes before
    // injection, and the injected flag stops the other overload from injecting again.
    initContextWrapper();
    injectIfNecessary();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The inflater's context is wrapped with this fragment, so views inflated through it see a
    // context tied to the fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  @androidx.annotation.MainThread
  @androidx.annotation.CallSuper
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper contextWrapper = this.contextWrapper;
    // If a wrapper exists from an earlier attach, its activity must be this one. For example, a
    // retained fragment reattached to a new activity instance fails this check.
    dagger.hilt.internal.Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");

    initContextWrapper();
    injectIfNecessary();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
