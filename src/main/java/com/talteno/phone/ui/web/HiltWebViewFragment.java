package com.talteno.phone.ui.web;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.annotation.MainThread;

import r6.d_2;
import r6.f_2;

import com.talteno.phone.base.BaseFragment2;

public abstract class HiltWebViewFragment extends BaseFragment2 implements d_2 {
    private ContextWrapper contextWrapper;

    private boolean disableGetContext;

    private volatile FragmentComponentManager componentManager;

    private final Object componentLock = new Object();

    private boolean injected = false;

    private void initializeContext() {
        // Built once; later calls keep the first wrapper, so every caller sees the same context.
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override()
    public Context getContext() {
        // While detached this returns null, unless the fix flag is disabled; then the wrapper
        // cached from an earlier attach is returned.
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeContext();
        return contextWrapper;
    }

    @Override()
    public final FragmentComponentManager N0() {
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
        // Both onAttach overloads may run for one attach; this guard keeps injection to once.
        if (!injected) {
            injected = true;
            ((WebViewFragmentInjector) r0()).inject(((WebViewFragment) (r6.i_2.a(this))));
        }
    }

    @g.i_2()
    @Override()
    public void onAttach(Context context) {
        // super.onAttach must run first so super.getContext() is non-null when the wrapper is
        // built.
        super.onAttach(context);
        initializeContext();
        inject();
    }

    @Override()
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Inflater is built on a wrapper bound to this fragment, not on the plain activity
        // context.
        return LayoutInflater.from(FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
    }

    @g.i_2()
    @MainThread()
    @Override()
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A cached wrapper bound to another activity means this fragment was reattached elsewhere;
        // the check fails instead of reusing the stale wrapper.
        f_2.d(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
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
    public final Object r0() {
        return N0().r0();
    }
}
