/*
 * Handles Hilt injection for a fragment whose entry point is SportsContentFragmentComponent. On
 * attach it wraps the host context with the fragment and gets the fragment component from a
 * FragmentComponentManager built on first use under a lock. It then passes itself, cast to
 * HiltFragmentBase, to injectSportsContentFragment once per instance. getContext returns the
 * wrapped context, and onGetLayoutInflater and the default ViewModel factory are wrapped for Hilt
 * as well.
 */
package com.talteno.phone.ui.sports;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.talteno.phone.base.BaseFragment2;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

public abstract class HiltSportsContentFragment extends BaseFragment2 implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;
    /**
     * False until the wrapper is first made. After that it holds Hilt's flag for this context and
     * decides whether getContext returns null once detached.
     */
    private boolean disableGetContextFix;
    private volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;

    /**
     * Lock for the double-checked creation in componentManager; the field it guards is volatile,
     * so the unlocked read sees the finished manager.
     */
    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    private void initializeComponentContext() {
        if (this.contextWrapper == null) {
            this.contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.contextWrapper;
    }

    @Override // r6.d_2
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected void injectIfNecessary() {
        // Both onAttach overloads reach this during one attach, and reattaching calls it again.
        // The flag is never reset, so every call after the first returns at once.
        if (!this.injected) {
            this.injected = true;
            ((SportsContentFragmentComponent) generatedComponent()).injectSportsContentFragment((HiltFragmentBase) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        return LayoutInflater.from(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.contextWrapper;
        // Compares the activity behind the existing wrapper with the new one; a mismatch fails
        // with the message before the kept wrapper would be reused.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNecessary();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt creates the view models registered with it.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    protected dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    @Override // r6.d_2
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
