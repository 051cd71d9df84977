package com.talteno.phone.ui.user;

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

/**
 * Base for ChangeUserNameFragment. It supplies a component-aware context and injects the
 * fragment's fields on its first attach.
 */
public abstract class HiltChangeUserNameFragment extends BaseFragment2 implements
    GeneratedComponentManagerHolder {
  /** A holder of the {@link FragmentComponentManager} managed by this class. */
  private volatile FragmentComponentManager componentManager;

  /** A lock to be used when creating the {@link #componentManager}. */
  private final Object componentLock = new Object();

  private ContextWrapper componentContext;

  /** Set when the library's getContext() fix is enabled. */
  private boolean contextFixNeeded;

  private boolean injected = false;

  /**
   * The wrapper is built only once. A later attach keeps the first wrapper, and onAttach(Activity)
   * checks it against the new activity.
   */
  private void initContextWrapper() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixNeeded = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Before the first attach contextFixNeeded is still false, so a detached fragment gets null.
    // Once the fix is enabled, the cached wrapper is returned even after detach.
    if (super.getContext() == null && !contextFixNeeded) {
      return null;
    }
    initContextWrapper();
    return componentContext;
  }

  /**
   * Returns the {@link FragmentComponentManager}, creating it on first use.
   */
  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // The second check under the lock stops two threads from each creating a manager. The
        // volatile field lets later calls skip the lock.
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Injects this fragment's fields through the generated entry point, once only.
   */
  protected void injectFragment() {
    if (!injected) {
      // This is set before injecting because both onAttach overloads call here. If injection
      // throws, it is not retried.
      injected = true;
      ((ChangeUserNameFragmentInjector) generatedComponent())
          .injectChangeUserNameFragment(UnsafeCasts.<ChangeUserNameFragment>unsafeCast(this));
    }
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    injectFragment();
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle bundle) {
    // Views inflated through this inflater get a context wrapped around this fragment.
    return LayoutInflater.from(FragmentComponentManager.createContextWrapper(
        super.onGetLayoutInflater(bundle), this));
  }

  @Override
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A retained fragment reattached to a different activity fails here, because the cached
    // wrapper still refers to the first activity.
    Preconditions.checkState(
            componentContext == null
                || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    injectFragment();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Returns the component manager to be used by this Fragment. This can be overridden
   * to provide a custom {@link FragmentComponentManager}.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  /**
   * Returns the component generated for this Fragment.
   */
  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
