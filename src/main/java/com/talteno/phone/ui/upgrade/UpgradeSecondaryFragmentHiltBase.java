package com.talteno.phone.ui.upgrade;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.z0_2;

import com.talteno.phone.base.BaseFragment2;

import dagger.hilt.android.internal.managers.g_2;

import androidx.annotation.MainThread;

import r6.f_2;

public abstract class UpgradeSecondaryFragmentHiltBase extends BaseFragment2 implements r6.d_2 {
  private ContextWrapper contextWrapper;

  private boolean contextCreated;

  private volatile g_2 componentManager;

  private final Object componentLock = new Object();

  /**
   * Runs at most once per instance. The flag is set before inject, so a re-entrant call returns
   * early.
   */
  protected void injectIfNeeded() {
    if (injected) {
      return;
    }
    injected = true;
    ((UpgradeSecondaryFragmentComponent) r0()).inject((UpgradeSecondaryFragment) r6.i_2.a(this));
  }

  private boolean injected = false;

  /**
   * The wrapper and contextCreated are set together, once. Later calls keep the first wrapper.
   */
  private void ensureContext() {
    if (contextWrapper == null) {
      contextWrapper = g_2.b(super.getContext(), this);
      contextCreated = dagger.hilt.android.flags.a_2.a(super.getContext());
    }
  }

  @g.i_2
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The wrapper is built before injection, so getContext() already returns it while inject runs.
    ensureContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(g_2.c(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @g.i_2
  @Override
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // An already wrapped context must belong to the same activity.
    ContextWrapper wrapper = contextWrapper;
    // The wrapper is read before ensureContext(), so a second attach is compared against the first
    // activity.
    f_2.d(wrapper == null || g_2.d(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContext();
    injectIfNeeded();
  }

  @Override
  public final g_2 N0() {
    // This is double-checked locking. The volatile field makes the unlocked read see a fully built
    // manager, and the lock stops two managers being created.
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
   * This is an override point. N0() calls it at most once per instance.
   */
  protected g_2 createComponentManager() {
    return new g_2(this);
  }

  @Override
  public final Object r0() {
    return N0().r0();
  }

  @Override
  public Context getContext() {
    // Returns null before attach unless a wrapper was built with contextCreated set. Otherwise the
    // cached wrapper is returned.
    if (super.getContext() == null && !contextCreated) {
      return null;
    }
    ensureContext();
    return contextWrapper;
  }

  @Override
  public z0_2.b_2 getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.a_2.b(this, super.getDefaultViewModelProviderFactory());
  }
}
