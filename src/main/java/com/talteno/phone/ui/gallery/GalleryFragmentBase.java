/*
 * Wires GalleryFragment into Hilt: on attach it wraps the host context, lazily builds a
 * FragmentComponentManager, casts the component it holds to GalleryFragmentInjector and injects
 * itself once. componentContext, disableGetContextFix and injected are set on the first attach and
 * kept afterwards, so both onAttach overloads can run without redoing work.
 */
package com.talteno.phone.ui.gallery;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.annotation.MainThread;

import com.talteno.phone.base.BaseFragment2;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

public abstract class GalleryFragmentBase extends BaseFragment2 implements GeneratedComponentManagerHolder {
  // Context wrapper returned by getContext().
  private ContextWrapper componentContext;

  // Generated Component holder.
  private volatile FragmentComponentManager componentManager;

  /**
   * Guards only the creation step in componentManager(); the volatile field lets later reads skip
   * the lock and still see a fully built manager.
   */
  private final Object componentManagerLock = new Object();

  // Whether the fragment get-context fix is disabled.
  private boolean disableGetContextFix;

  // The boolean flag set after component injection.
  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Example: before the first attach, the super context is null and the flag is still false, so
   * null comes back; after a detach with the fix disabled, the wrapper from the earlier attach is
   * returned instead.
   */
  @Override
  public Context getContext() {
    // Before attach, returns null unless the get-context fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // Double-checked locking so the component manager is created only once.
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
   * Creates the component manager returned by {@link #N0()}.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectIfNeeded() {
    // Injects this fragment once through its generated entry point.
    if (!injected) {
      // The flag is raised before injecting, so a nested or second call, such as from the other
      // onAttach overload, returns at once.
      injected = true;
      GalleryFragmentInjector injector =
          ((GalleryFragmentInjector) generatedComponent());
      GalleryFragment activity = dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
      injector.inject(activity);
    }
  }

  @androidx.annotation.CallSuper
  @Override
  public void onAttach(Context context) {
    // Runs after super.onAttach so the host context exists before the wrapper is built from it.
    super.onAttach(context);
    initializeComponentContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Each call wraps a fresh context around this fragment, so views inflated through it can reach
    // the fragment's component.
    return LayoutInflater.from(
        FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  // Fails if the fragment is attached again to a different activity.
  @androidx.annotation.CallSuper
  @MainThread
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // A set componentContext means an earlier attach; findActivity unwraps it, and a different
    // activity, as with a fragment kept across recreation, makes checkState throw
    // IllegalStateException.
    Preconditions.checkState(
        wrappedActivity == null
            || FragmentComponentManager.findActivity(wrappedActivity) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    initializeComponentContext();
    injectIfNeeded();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object generatedComponent() {
    // The component is built on first request, which injectIfNeeded makes from onAttach.
    return componentManager().generatedComponent();
  }
}
