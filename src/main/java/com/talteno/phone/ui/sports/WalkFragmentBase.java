/*
 * Adds Hilt injection on top of HiltFragmentBase. On attach it wraps the host context once, then
 * casts the holder's fragment component to SportsWalkFragmentComponent and calls its inject method
 * on this fragment. getContext() and the layout inflater hand out contexts wrapped around the
 * fragment.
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

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/** Injection base for {@link SportsWalkFragment}. */
public abstract class WalkFragmentBase extends HiltFragmentBase {
  private ContextWrapper contextWrapper;

  private boolean contextFlag;

  private boolean injected = false;

  /**
   * Keeps the first attach's wrapper. contextFlag records whether Hilt's getContext fix is
   * disabled.
   */
  private void injectIfNeeded() {
    if (contextWrapper == null) {
      contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With the fix on, a detached fragment returns null instead of the cached wrapper.
    if (super.getContext() == null && !contextFlag) {
      return null;
    }
    injectIfNeeded();
    return contextWrapper;
  }

  @Override
  protected void inject() {
    // Both onAttach overloads arrive here, since super.onAttach(Context) calls onAttach(Activity)
    // for activity hosts. The flag limits injection to one pass, and the object must implement
    // GeneratedComponentManagerHolder.
    if (!injected) {
      injected = true;
      ((SportsWalkFragmentComponent) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
    	.inject(UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @MainThread
  @CallSuper
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = this.contextWrapper;
    // Throws IllegalStateException when reattached to an activity other than the cached wrapper's.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
    inject();
  }
}
