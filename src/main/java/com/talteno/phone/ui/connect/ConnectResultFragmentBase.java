/*
 * Provides dependency injection for ConnectResultFragment through Hilt. On attach it wraps the
 * host context, checks that the fragment has not moved to a different activity, and injects
 * members once. Injection uses a component that componentManager() builds on first use.
 * getContext() and the layout inflater hand out the wrapped context rather than the raw host. The
 * view model factory is routed through the component as well.
 */
package com.talteno.phone.ui.connect;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class ConnectResultFragmentBase extends com.talteno.phone.base.BaseFragment2 implements GeneratedComponentManagerHolder {
  
  private ContextWrapper baseContext;

  
  /**
   * Set from the library flag when the wrapper is built; while false, a detached fragment reports
   * a null context.
   */
  private boolean contextFallback;

  
  /**
   * Built at most once under componentLock; volatile so the unlocked first check sees a fully
   * built manager.
   */
  private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

  private final Object componentLock = new Object();

  
  private boolean injected = false;

  
  /**
   * Builds the wrapper only on the first call; later calls keep that wrapper even if the host
   * context has changed.
   */
  private void initContext() {
    if (baseContext == null) {
      baseContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFallback = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before any attach, contextFallback is still false, so a fragment with no host returns null
    // instead of building a wrapper around nothing.
    if (super.getContext() == null && !contextFallback) {
      return null;
    }
    initContext();
    return baseContext;
  }

  @Override
  public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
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
   * The flag is set before injecting, so both onAttach overloads and repeated attaches inject at
   * most once. The cast assumes the object is a ConnectResultFragment.
   */
  protected void injectFragment() {
    if (!injected) {
      injected = true;
      ((ConnectResultFragmentInjector) generatedComponent()).inject((ConnectResultFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @androidx.annotation.CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initContext();
    injectFragment();
  }

  /**
   * Views inflated by this fragment receive a context wrapper tied to this fragment rather than
   * the plain host context.
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  
  @androidx.annotation.CallSuper
  @androidx.annotation.MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper wrappedContext = this.baseContext;
    // On the first attach baseContext is null and the check passes. Afterwards the activity found
    // inside the existing wrapper must be this same activity, or the check fails with the message
    // below.
    dagger.hilt.internal.Preconditions.checkState(wrappedContext == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
        + "should not be retained.");
    initContext();
    injectFragment();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  
  protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
    return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }
}
