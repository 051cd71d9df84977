/*
 * Base fragment that injects members into the web view fragment when it attaches. getContext() and
 * the layout inflater hand out contexts wrapped around this fragment. The wrapper is made once, on
 * the first attach or getContext() call, and the component manager is created lazily under a lock.
 * Both onAttach overloads go through the same steps, and the injected flag keeps injection to a
 * single run.
 */
package com.talteno.phone.ui.web;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.annotation.MainThread;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;

import com.talteno.phone.base.BaseFragment2;

public abstract class HiltWebViewFragment extends BaseFragment2 implements GeneratedComponentManagerHolder {
    private ContextWrapper contextWrapper;

    /**
     * Read from the host context in initializeContext(); it decides whether getContext() may still
     * return the wrapper once the superclass has no context.
     */
    private boolean disableGetContext;

    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    private void initializeContext() {
        if (contextWrapper == null) {
            // The wrapper is never rebuilt, so a later attach reuses it; the check in
            // onAttach(Activity) depends on this.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override()
    public Context getContext() {
        // Before attach, super.getContext() is null, and null is returned unless the flag read at
        // wrapper creation is set.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override()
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

    protected void inject() {
        if (!injected) {
            injected = true;
            ((WebViewFragmentInjector) generatedComponent()).inject(((WebViewFragment) (dagger.hilt.internal.UnsafeCasts.unsafeCast(this))));
        }
    }

    /**
     * Both this overload and onAttach(Activity) may run on one attach; the null check in
     * initializeContext() and the injected flag turn the second call into a no-op.
     */
    @androidx.annotation.CallSuper()
    @Override()
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override()
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Every call wraps the superclass inflater afresh rather than reusing contextWrapper.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @androidx.annotation.CallSuper()
    @MainThread()
    @Override()
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if the fragment is attached to an activity other than the one its cached wrapper
        // belongs to.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeContext();
        inject();
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override()
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override()
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
