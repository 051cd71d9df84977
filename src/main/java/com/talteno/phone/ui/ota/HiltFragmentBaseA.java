/*
 * Lets a BaseFragment2 subclass receive Hilt field injection as OtaFragment. On attach it wraps
 * the host context and lazily builds one FragmentComponentManager per instance. It then casts the
 * generated component to OtaFragmentInjector and injects this fragment once. The same wrapper
 * backs getContext, and layout inflaters and the default ViewModel factory go through Hilt so
 * views and ViewModels get their bindings.
 */
package com.talteno.phone.ui.ota;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.talteno.phone.base.BaseFragment2;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltFragmentBaseA
    extends BaseFragment2 implements GeneratedComponentManagerHolder {

  /**
   * Built from the host's base context on the first initializeContext call and never cleared;
   * onAttach(Activity) compares its activity with any later host.
   */
  private ContextWrapper contextWrapper;
  /**
   * Stored next to the wrapper from FragmentGetContextFix; it stays false until initializeContext
   * runs, so getContext before attach returns null.
   */
  private boolean contextFixEnabled;

  /**
   * The null check means both fields are computed once per instance, even though getContext and
   * both onAttach overloads call this.
   */
  private void initializeContext() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With no host context and the flag false, this returns null instead of building a wrapper.
    if (super.getContext() == null && !contextFixEnabled) {
      return null;
    }
    initializeContext();
    return contextWrapper;
  }
  /**
   * Volatile so a manager created under the lock is seen fully built by threads that skip the
   * lock.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking: the outer check avoids the lock once set, the inner one stops two
    // threads from each creating a manager.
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
   * Override point for a different manager; called at most once per fragment, under the lock.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  /**
   * Set before the injection call, so a second attach, or an injection that throws, does not
   * inject again.
   */
  private boolean injected = false;

  protected void injectIfNeeded() {
    if (!injected) {
      injected = true;
      ((OtaFragmentInjector) generatedComponent())
          .injectOtaFragment((OtaFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  @androidx.annotation.CallSuper
  public void onAttach(Context context) {
    // super.onAttach runs first so super.getContext() is non-null when the wrapper is built, and
    // fields are injected before subclass code after super.onAttach.
    super.onAttach(context);
    initializeContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wrapping the inflater's context lets views inflated for this fragment reach its Hilt
    // component.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  @androidx.annotation.CallSuper
  @androidx.annotation.MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A wrapper left from an earlier attach must belong to this same activity, otherwise
    // checkState throws IllegalStateException, since the wrapper and injected fields would still
    // point at the old host.
    dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not"
            + " be retained.");
    initializeContext();
    injectIfNeeded();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory creates Hilt ViewModels; the superclass factory is passed as the fallback for
    // other classes.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

}
