/*
 * Attaches a Hilt component to a fragment and injects it a single time while it attaches. The
 * component comes from a lazily created FragmentComponentManager and is cast to
 * GlassesLabFragmentInjector for injection. A context wrapper is built once from the first
 * attached context and served by getContext, and onGetLayoutInflater wraps every inflater too.
 * Injected fields are ready only after onAttach, since only the two onAttach overloads call
 * injectIfNeeded.
 */
package com.talteno.phone.ui.glass;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;

import com.talteno.phone.base.BaseFragment2;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base that injects {@link GlassesLabFragment} when it is attached.
 */
public abstract class GlassesLabHiltBase extends BaseFragment2 implements GeneratedComponentManagerHolder {

    /**
     * Null until initContextWrapper first runs with a context; after that the same wrapper is
     * kept.
     */
    private ContextWrapper contextWrapper;
    /**
     * Volatile so that the lock-free read in componentManager() never sees a manager that is only
     * partly built.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentLock = new Object();
    /**
     * Guards against double injection, because the Context and Activity overloads of onAttach both
     * end in injectIfNeeded.
     */
    private boolean injectionDone = false;
    /**
     * Read by getContext after detach; it is set once from FragmentGetContextFix, at the same
     * moment the wrapper is created.
     */
    private boolean hiltContextFlag;


    /**
     * An early return once the wrapper exists means the first context seen is the one that stays
     * for good.
     */
    private void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hiltContextFlag = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * When attached, it hands out the wrapper, creating it lazily if getContext is called before
     * onAttach has built it.
     */
    @Override
    public Context getContext() {
        // Once detached, the wrapper is only handed out when the context fix is disabled.
        if (super.getContext() == null && !hiltContextFlag) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    /**
     * Only a null field takes the lock; the second null check inside it makes sure only one
     * manager is ever created.
     */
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

    /**
     * The flag flips before inject is called, so a failed injection is not attempted again.
     */
    protected void injectIfNeeded() {
        if (!injectionDone) {
            injectionDone = true;
            ((GlassesLabFragmentInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
        }
    }


    /**
     * Calling super first makes super.getContext() available before the wrapper is built from it.
     */
    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        injectIfNeeded();
    }

    /**
     * A new wrapper is made around every inflater context, separate from the cached field, so
     * inflated views can reach this fragment's component.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    /**
     * Rejects attachment to a different activity once a wrapper exists: the wrapper's activity
     * must match the one passed in, or the check fails.
     */
    @CallSuper
    @MainThread
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = contextWrapper;
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initContextWrapper();
        injectIfNeeded();
    }


    /**
     * Lets Hilt supply mapped ViewModels and falls back to the superclass factory for every other
     * ViewModel.
     */
    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * A protected hook; componentManager() calls it once, under the lock.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The first call builds the manager lazily through componentManager().
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
