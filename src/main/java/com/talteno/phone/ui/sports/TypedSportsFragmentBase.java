/*
 * Adds Hilt fragment wiring on top of HiltFragmentBase: a fragment-bound context, a wrapped layout
 * inflater and one-time injection. For injection, this object is viewed as a
 * GeneratedComponentManagerHolder and its component is cast to SportsSecondaryFragmentComponent.
 * Both onAttach overloads build the wrapper and then inject, and the null check and the injected
 * flag keep each step to one pass.
 */
package com.talteno.phone.ui.sports;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class TypedSportsFragmentBase extends HiltFragmentBase {
  /**
   * Created on the first attach and never cleared, so later calls keep returning this wrapper.
   */
  private ContextWrapper baseContext;

  private boolean contextFlag;

  /**
   * Private to this class, so it tracks only this override's injection.
   */
  private boolean injected = false;

  private void ensureComponentContext() {
    if (baseContext == null) {
      baseContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach the flag is false, so a null superclass context gives null rather
    // than a wrapper built around nothing.
    if (super.getContext() == null && !contextFlag ) {
      return null;
    } else {
      ensureComponentContext();
      return baseContext;
    }
  }

  // Injects through the component of the holder instead of the parent's injector.
  @Override
  protected void injectFragment() {
    if (!injected) {
      // Set before the cast and inject, so a second onAttach call, or a call that re-enters while
      // injection is still running, skips injection.
      injected = true;
      ((SportsSecondaryFragmentComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectSportsSecondaryFragment(UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);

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
    // Reattaching to an activity other than the one the kept wrapper belongs to fails this check.
    Preconditions.checkState(
        fragmentContext == null || FragmentComponentManager.findActivity(fragmentContext) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained."
    );

    ensureComponentContext();
    injectFragment();
  }
}
